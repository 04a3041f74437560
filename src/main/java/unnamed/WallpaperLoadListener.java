package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * The load of the wallpaper being set (kind 0 a picked picture, 1 a store wallpaper): once it is
 * there the spinner goes, and the slide button shows only for a picture wide enough to pan.
 */
public final class WallpaperLoadListener implements RequestListener<Drawable> {
    private final WallpaperSetActivity activity;
    private final int kind;

    public WallpaperLoadListener(WallpaperSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.slideButton.setVisibility(resource.getIntrinsicWidth() * 1.3d < resource.getIntrinsicHeight() ? View.GONE : View.VISIBLE);
        return false;
    }
}
