package unnamed;

import android.graphics.Bitmap;

/**
 * Told on the main thread of a bitmap scaled for it (BackgroundTask kind 4), or of the error that
 * kept it from being made (null when there was no bitmap to scale).
 */
public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);

    void onError(Throwable error);
}
