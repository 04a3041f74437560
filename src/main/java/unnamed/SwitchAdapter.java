package unnamed;

import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;

/**
 * A tab's listener chosen by kind; target must be of the type the chosen branch casts to.
 * Kind 6: the older theme tab's latest tab. Kind 13: the older wallpaper tab's categories tab.
 */
public final class SwitchAdapter implements WindowInsetsListener {
    public final int kind;
    public final Object target;

    public SwitchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 6:
                ((ThemeTabActivity) this.target).selectTab(0);
                break;
            case 13:
                ((WallpaperTabActivity) this.target).selectTab(1);
                break;
            default:
                break;
        }
    }
}
