package unnamed;

import com.model.creative.slidingmenu.BaseActivity;

/**
 * A Runnable whose kind picks the work; target is cast to the type that kind needs.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // (kind 3 — reads the wallpaper colors for a BaseActivity, off the main thread)
            case 3:
                BaseActivity.refreshWallpaperColors((BaseActivity) this.target);
                break;
        }
    }
}
