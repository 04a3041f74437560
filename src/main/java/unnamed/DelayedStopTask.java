package unnamed;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;

/**
 * Posted a moment after the wallpaper's colours are worked out (kind 7, from the sidebar's
 * TaggedHolder): the sidebar's title and icons take dark text on a light wallpaper, else white.
 */
public final class DelayedStopTask implements Runnable {
    public final int kind;
    public final TaggedHolder holder;

    public DelayedStopTask(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) this.holder.target;
        sidebar.applyTextColor(SettingData.getWallpaperIsLight(sidebar.getContext()));
    }
}
