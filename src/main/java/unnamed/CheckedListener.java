/*
 * Handles a radio group's change by its kind, and only kind 1, the store's tab row, is handled;
 * any other kind throws. For kind 1 the checked id picks one of six tabs. The store's field for
 * that tab holds the tab's fragment, made on the first pick and reused after. switchFragment then
 * swaps from the fragment now shown to that one, under a tag naming the tab.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.SimpleStoreActivity;

/**
 * Choice in a radio group; kind tells the groups apart.
 */
public final class CheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Only 1 is handled; any other value makes onCheckedChanged throw.
     */
    private final int kind;
    /**
     * For kind 1 this must be a SimpleStoreActivity, or the cast fails.
     */
    private final Object target;

    public CheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 1: {
                // The store's tab row: the tab's fragment is made the first time and shown, the
                // one on screen hidden (at the start that is the tab the store opened on).
                SimpleStoreActivity store = (SimpleStoreActivity) this.target;
                // Before any switch, currentFragment may be null, so the fragment found in the
                // container is the one passed to be hidden.
                Fragment shown = store.currentFragment != null ? store.currentFragment
                        : store.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (checkedId == R.id.rb_theme) {
                    // Made once and kept on the store, so coming back to a tab reuses the same
                    // fragment instance instead of building a new one.
                    if (store.themeFragment == null) {
                        store.themeFragment = new PageController();
                    }
                    store.switchFragment(shown, store.themeFragment, "THEME");
                } else if (checkedId == R.id.rb_wallpaper) {
                    if (store.wallpaperFragment == null) {
                        store.wallpaperFragment = new WallpaperFragment();
                    }
                    store.switchFragment(shown, store.wallpaperFragment, "WALLPAPER");
                } else if (checkedId == R.id.rb_livewallpaper) {
                    if (store.liveWallpaperFragment == null) {
                        store.liveWallpaperFragment = new LiveWallpaperFragment();
                    }
                    store.switchFragment(shown, store.liveWallpaperFragment, "LIVE_WALLPAPER");
                } else if (checkedId == R.id.rb_widget) {
                    if (store.widgetFragment == null) {
                        store.widgetFragment = new WidgetFragment();
                    }
                    store.switchFragment(shown, store.widgetFragment, "WIDGET");
                } else if (checkedId == R.id.rb_font) {
                    if (store.fontFragment == null) {
                        store.fontFragment = new FontFragment();
                    }
                    store.switchFragment(shown, store.fontFragment, "FONT");
                } else if (checkedId == R.id.rb_mine) {
                    if (store.mineFragment == null) {
                        store.mineFragment = new MineFragment();
                    }
                    store.switchFragment(shown, store.mineFragment, "MINE");
                }
                // A checked id that matches no tab is ignored.
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
