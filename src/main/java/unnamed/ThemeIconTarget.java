/*
 * Receives a drawable loaded by Glide and, when it is a BitmapDrawable, passes its bitmap and the
 * activity's headerImage to BaseRenderer2.applyBitmap. Drawables of any other type are ignored.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welrovan.theme.store.ThemeDownloadActivity;

public final class ThemeIconTarget extends CustomTarget {
    public final ThemeDownloadActivity activity;

    public ThemeIconTarget(ThemeDownloadActivity themeDownloadActivity) {
        this.activity = themeDownloadActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition2) {
        Drawable drawable = (Drawable) obj;
        if (drawable instanceof BitmapDrawable) {
            BaseRenderer2.applyBitmap(((BitmapDrawable) drawable).getBitmap(), this.activity.headerImage);
        }
    }

    /**
     * The target keeps no reference to the drawable, so there is nothing to clear here.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
