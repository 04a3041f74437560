package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;

/*
 * Stand-in for Cronet's Java URL request steps (cronet-fallback, not served): lets TaskRunnable
 * case 1 compile; nothing of the app runs it. Kind 1 opens a connection to the request's current
 * address.
 */
public final class StreamTask implements Runnable {
    public final ResponseStream stream;
    public final int kind;
    /** The connection kind 1 opened. */
    public URLConnection connection;

    public StreamTask(ResponseStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.connection = new URL(this.stream.currentTarget).openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
