package unnamed;

import com.welrovan.theme.store.WallpaperTabActivity;

/** The older wallpaper tab's latest tab, tapped: its first page. */
public final class LatestTabListener implements WindowInsetsListener {
    private final WallpaperTabActivity activity;

    public LatestTabListener(WallpaperTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        this.activity.selectTab(0);
    }
}
