package unnamed;

/** Sizes of bitmaps fitted into others. */
public final class BitmapSizeUtils {
    /** The scale that fits a width x height bitmap inside targetWidth x targetHeight. */
    public static float calculateScale(int width, int height, int targetWidth, int targetHeight) {
        return Math.min(targetWidth * 1.0F / Math.max(1, width), targetHeight * 1.0F / Math.max(1, height));
    }
}
