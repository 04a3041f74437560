/*
 * Puts a loaded store wallpaper into the crop screen's image view and keeps its bitmap on the
 * activity.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrovan.theme.store.WallpaperCropperActivity;

/** A store wallpaper loaded for the crop screen, put under its crop frame. */
public final class WallpaperLoadTarget extends CustomTarget<Drawable> {
    private final WallpaperCropperActivity activity;

    public WallpaperLoadTarget(WallpaperCropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Only a BitmapDrawable is used; any other drawable type leaves the crop view unchanged.
        if (resource instanceof BitmapDrawable) {
            this.activity.bitmap = ((BitmapDrawable) resource).getBitmap();
            this.activity.cropImageView.setImageBitmap(this.activity.bitmap);
        }
    }

    /**
     * Nothing is released here, so the activity's bitmap and the crop view keep the picture after
     * the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
