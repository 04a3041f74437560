package unnamed;

import android.os.Bundle;

/*
 * Stand-in for androidx.browser's Custom Tabs callback relay (not served): lets TaskRunnable6 case 6
 * compile; nothing of the app runs it. The callback told the tab is shown again.
 */
public final class NavigationCallbackHolder {
    public Callback callback;

    public interface Callback {
        void onUnminimized(Bundle extras);
    }
}
