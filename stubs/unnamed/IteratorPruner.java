package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.io.IOException;

/** Stand-in for the callbacks of Glide's bitmap pool and decoder internals (not exposed) that TaggedHolder2 answers: lets its prune, finishLoad and resetCount compile; nothing of the app runs them. */
public interface IteratorPruner {
    void prune(BitmapPruneSet set);

    void finishLoad(BitmapPool pool, Bitmap bitmap) throws IOException;

    void resetCount();
}
