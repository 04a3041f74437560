package unnamed;

import android.graphics.Bitmap;

/** A decoded picture handed to the view that shows it (ActionRunnable kind 5). */
public final class BitmapResult {
    public final Bitmap bitmap;

    public BitmapResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
