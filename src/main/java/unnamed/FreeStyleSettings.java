package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

/**
 * What the free-style icons share when an app's icon is fitted to the style's shape
 * (BackgroundTask kind 3): one canvas to draw on, the shape's mask once loaded, and how much of an
 * icon is filled.
 */
public final class FreeStyleSettings {
    /** The canvas the fitted icons are drawn on; drawing holds its lock. */
    public static final Canvas canvas = new Canvas();
    /** The shape's mask, scaled to the first icon's size; null until an icon needs it. */
    public static BitmapDrawable mask;

    private FreeStyleSettings() {
    }

    /**
     * How the icon fills its picture: [0] the share of its pixels that aren't transparent (a full
     * square icon 1, a round one about 0.79), [1] the scale that makes its visible part fill the
     * picture (1 when it reaches every edge).
     */
    public static float[] analyze(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int opaque = 0;
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if ((pixels[y * width + x] >>> 24) != 0) {
                    opaque++;
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (opaque == 0) {
            return new float[]{0f, 1f};
        }
        float scale = Math.min((float) width / (right - left + 1), (float) height / (bottom - top + 1));
        return new float[]{(float) opaque / (width * height), scale};
    }
}
