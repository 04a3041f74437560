package unnamed;

import com.welrovan.theme.store.WallpaperSetActivity;

/** Once the wallpaper screen is laid out, the picture is scaled to it. */
public final class ContentLayoutRunnable implements Runnable {
    private final WallpaperSetActivity activity;

    public ContentLayoutRunnable(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.transformImageView.requestLayout();
    }
}
