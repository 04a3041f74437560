package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

/** A hash of a bitmap's pixels, kept to tell whether the set wallpaper has changed. */
public final class BitmapHasher {
    private BitmapHasher() {
    }

    public static long hash(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long hash = 17;
        for (int pixel : pixels) {
            hash = hash * 31 + pixel;
        }
        return hash;
    }

    /** A short message on screen. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
