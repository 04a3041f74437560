/*
 * Decodes an InputStream into a resource. It buffers the stream, pairs it with a pooled
 * StreamWrapper and passes both to the Downsampler along with a release holder. A buffered stream
 * is created here only when the caller's stream is not already a RecyclableBufferedInputStream,
 * and only such a created stream is released afterwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamBitmapDecoder implements ResourceDecoder {
  public final Downsampler downsampler;

  public final ArrayPool byteArrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
    this.downsampler = downsampler;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public final boolean handles(Object source, Options options) {
    // Accepts every source and options. A source that is not an InputStream fails the cast in
    // decode.
    return true;
  }

  @Override
  public final Resource decode(
      Object source, int width, int height, Options options)
      throws IOException {
    InputStream stream = (InputStream) source;

    boolean ownsBufferedStream = false;
    RecyclableBufferedInputStream bufferedStream;
    if (stream instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) stream;
    } else {
      ownsBufferedStream = true;
      bufferedStream = new RecyclableBufferedInputStream(stream, byteArrayPool);
    }
    StreamWrapper callbacks;
    // The StreamWrapper pool is shared, so polling happens under its lock. An empty pool gives
    // null, and then a new wrapper is made.
    synchronized (StreamWrapper.pool) {
      callbacks = (StreamWrapper) StreamWrapper.pool.poll();
    }
    if (callbacks == null) {
      callbacks = new StreamWrapper();
    }
    callbacks.stream = bufferedStream;

    final StreamTracker tracker = new StreamTracker(callbacks);
    TaggedHolder2 releaseRecyclableBufferedInputStream =
        new TaggedHolder2(18, bufferedStream, callbacks);
    try {
      Downsampler downsampler = this.downsampler;
      return downsampler.decode(
          new StreamImageReader(tracker, downsampler.parsers, downsampler.arrayPool),
          width, height, options, releaseRecyclableBufferedInputStream);
    } finally {
      // Runs whether decoding returns or throws. A buffered stream passed in by the caller is left
      // for the caller to release.
      callbacks.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

}
