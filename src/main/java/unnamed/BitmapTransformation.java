/*
 * Base for bitmap transformations used with Glide. transform rejects sizes that are neither
 * positive nor Target.SIZE_ORIGINAL, replaces SIZE_ORIGINAL with the bitmap's own width or height,
 * and asks the subclass for the new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransformation implements Transformation {
    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        if (CollectionUtils.isValidDimensions(i, i2)) {
            BitmapPool pool = com.bumptech.glide.Glide.get(context).bitmapPool;
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so that dimension keeps the source
            // bitmap's size.
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transform = transformBitmap(pool, bitmap, i, i2);
            // When the subclass returns the same bitmap, the original resource is reused;
            // otherwise the new bitmap is wrapped in a resource tied to the pool.
            return bitmap.equals(transform) ? resource : BitmapResource.obtain(pool, transform);
        }
        ErrorHandler.throwIllegalArgument(ActionNameBuilder.concat("Cannot apply transformation on width: ", i, " or height: ", i2, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
        return null;
    }

    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap bitmap, int i, int i2);
}
