/*
 * Plain mutable holder of six floats and two bitmaps, with no methods or checks of its own.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageTransformState {

    public float left;

    public float top;

    public float right;

    public float bottom;

    public float rotation;

    public float alpha;

    public Bitmap sourceBitmap;

    public Bitmap maskBitmap;
}
