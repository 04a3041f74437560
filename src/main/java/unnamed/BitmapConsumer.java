package unnamed;

import android.graphics.Bitmap;

/** Takes a bitmap that was loaded or cut for it; null when loading failed. */
public interface BitmapConsumer {
    void onBitmapLoaded(Bitmap bitmap);
}
