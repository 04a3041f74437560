package unnamed;

import com.welrovan.theme.store.WallpaperSetActivity;

/** The download progress of the wallpaper being set, shown on its progress bar. */
public final class WallpaperProgressListener {
    private final WallpaperSetActivity activity;

    public WallpaperProgressListener(WallpaperSetActivity activity) {
        this.activity = activity;
    }

    public void onProgress(int percent) {
        this.activity.progressBar.setProgress(percent);
    }
}
