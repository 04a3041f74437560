/*
 * A Glide transformation that rounds a bitmap's corners with an 8 dp radius fixed at construction.
 * The radius also feeds the disk cache key, equals and hashCode, so Glide treats transforms with
 * equal radius as one and caches their output under one key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** The rounded corners of the store's thumbnails. */
public final class ImageTransform extends BitmapTransformation {
    private final int radius;

    public ImageTransform(Context context) {
        this.radius = FlagsHolder.dpToPx(context, 8f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.roundedCorners(pool, bitmap, this.radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Changing this string or the radius gives thumbnails a new cache key, so earlier rounded
        // results are not reused.
        digest.update(("store-corners-" + this.radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageTransform && ((ImageTransform) other).radius == this.radius;
    }

    @Override
    public int hashCode() {
        return this.radius;
    }
}
