package unnamed;

import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;

/**
 * Kind dispatcher. Kind 0: the adapter of the switch settings screen's grid (DraggableGridView),
 * whose activity is that SettingSwitchActivity; the grid makes one switch per name of its order.
 * As a tab's listener, activity must be of the type the chosen branch casts to.
 * Kind 6: the older theme tab's latest tab. Kind 13: the older wallpaper tab's categories tab.
 */
public final class SwitchAdapter implements DraggableGridAdapter, WindowInsetsListener {
    public final int kind;
    public final Object activity;

    public SwitchAdapter(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 6:
                ((ThemeTabActivity) this.activity).selectTab(0);
                break;
            case 13:
                ((WallpaperTabActivity) this.activity).selectTab(1);
                break;
            default:
                break;
        }
    }
}
