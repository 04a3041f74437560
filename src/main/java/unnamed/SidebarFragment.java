package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

/**
 * The sidebar shown in the sliding menu when BaseActivity.isSideBar is set: the widgets of the
 * sidebar list (SidebarLayoutCustom) under the button of its editor. The menu listeners tell it when the
 * menu opens and how far it has slid.
 */
public class SidebarFragment extends Fragment {
    /** The news view, removed and hidden when the menu closes unless it is kept. */
    public View newsView;
    public SidebarLayoutCustom sidebarLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) inflater.inflate(R.layout.sidebar_layout, container, false);
        sidebarLayout = sidebar;
        sidebar.scrollView = sidebar.findViewById(R.id.sidebar_scroll);
        sidebar.blurContainer = sidebar.findViewById(R.id.sidebar_blur_container);
        sidebar.widgetContainer = sidebar.findViewById(R.id.sidebar_widget_container);
        sidebar.titleView = sidebar.findViewById(R.id.sidebar_tool_edit);
        // The sidebar's own editor (ClickDispatcher2 kind 28).
        sidebar.findViewById(R.id.sidebar_tool_edit).setOnClickListener(new ClickDispatcher2(28, sidebar));
        sidebar.populateWidgets(requireActivity());
        return sidebar;
    }

    /**
     * Shows the sidebar fully once the menu is open, restarts the clock the close stopped and
     * shows the apps launched since.
     */
    public void onMenuOpened() {
        if (sidebarLayout != null) {
            sidebarLayout.setAlpha(1f);
            if (sidebarLayout.clockWidget != null) {
                sidebarLayout.clockWidget.startTicking();
            }
            if (sidebarLayout.recentWidget != null) {
                sidebarLayout.recentWidget.refresh();
            }
        }
    }

    /**
     * Fades the sidebar in with the slide, from clear at 0 to opaque at its full width, its texts
     * in the colour the wallpaper behind asks for (dark on a light one).
     */
    public void onSlideDistance(float distance) {
        if (sidebarLayout != null && sidebarLayout.getWidth() > 0) {
            sidebarLayout.applyTextColor(SettingData.getWallpaperIsLight(sidebarLayout.getContext()));
            sidebarLayout.setAlpha(Math.min(1f, Math.abs(distance) / sidebarLayout.getWidth()));
        }
    }
}
