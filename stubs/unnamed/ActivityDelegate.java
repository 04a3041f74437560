package unnamed;

import android.view.Menu;
import android.view.Window;

/** Stand-in for AppCompat's delegate panel handling (not exposed: package-private members): lets Dispatcher's menu-callback default case compile; nothing of the app runs it. */
public final class ActivityDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    /** Tells the window callback the panel closed, unless the delegate is destroyed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null && !destroyed) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    /** Marks the panel closed; closing all menus closes its menu too. */
    public void closePanel(PanelState panel, boolean allMenusAreClosing) {
        panel.open = false;
        if (allMenusAreClosing && panel.menu != null) {
            panel.menu.close();
        }
    }
}
