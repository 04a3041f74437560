package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineTabActivity;

/**
 * A receiver whose work is chosen by kind. Kind 7: the older mine tab hears that a theme was
 * installed, uninstalled or applied, or that the saved wallpapers changed, and loads its pages
 * again when it next starts.
 */
public final class EventReceiver extends BroadcastReceiver {
    private final int kind;
    private final Object target;

    public EventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 7) {
            ((MineTabActivity) this.target).needsRefresh = true;
        }
    }
}
