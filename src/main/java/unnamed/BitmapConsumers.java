package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Hands a loaded or cut bitmap (null when that failed) to its consumer on the main thread. */
public final class BitmapConsumers {
    public static void deliver(BitmapConsumer consumer, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(() -> consumer.onBitmapLoaded(bitmap));
    }
}
