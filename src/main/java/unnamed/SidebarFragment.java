package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

/**
 * The sidebar shown in the sliding menu when BaseActivity.isSideBar is set. The menu listeners
 * tell it when the menu opens and how far it has slid.
 */
public class SidebarFragment extends Fragment {
    /** The news view, removed and hidden when the menu closes unless it is kept. */
    public View newsView;
    public SidebarLayoutCustom sidebarLayout;

    /** Shows the sidebar fully once the menu is open, and restarts the clock the close stopped. */
    public void onMenuOpened() {
        if (sidebarLayout != null) {
            sidebarLayout.setAlpha(1f);
            if (sidebarLayout.clockWidget != null) {
                sidebarLayout.clockWidget.startTicking();
            }
        }
    }

    /** Fades the sidebar in with the slide, from clear at 0 to opaque at its full width. */
    public void onSlideDistance(float distance) {
        if (sidebarLayout != null && sidebarLayout.getWidth() > 0) {
            sidebarLayout.setAlpha(Math.min(1f, Math.abs(distance) / sidebarLayout.getWidth()));
        }
    }
}
