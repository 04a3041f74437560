package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for AppCompat's panel feature state (not exposed: protected inner class): lets Dispatcher's menu-callback default case compile; nothing of the app runs it. */
public final class PanelState {
    public int featureId;
    public MenuBuilder menu;
    public boolean open;
}
