/*
 * Tracks mobile data connectivity for a control center tile. attach picks one of two icons from
 * the mobile network's connected state, then registers a MultiplexedReceiver for connectivity
 * changes, and detach unregisters it. The receiver reaches the tile only through a WeakReference.
 * Both settings callbacks start the data roaming settings screen in a new task and then close the
 * owning panel.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import java.lang.ref.WeakReference;

import com.model.creative.switchwidget.SwitchViewImageView;

// Control center tile showing the mobile data state; opens the data roaming settings
public final class MobileDataTile extends ControlCenterTile {

    public final ControlCenterPanel panel;
    /**
     * Icons are indexed by connection state: 0 is used when disconnected or when the state could
     * not be read, and 1 when connected.
     */
    public final int[] iconIds = {2131231810, 2131231811};
    public MultiplexedReceiver receiver;
    public SwitchViewImageView switchView;
    public final ConnectivityManager connectivityManager;

    public MobileDataTile(ControlCenterPanel controlCenterPanel, Context context) {
        super(context);
        this.panel = controlCenterPanel;
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public final void attach(final SwitchViewImageView switchView) {
        this.switchView = switchView;
        int iSelectIcon = 0;
        // getNetworkInfo can return null, for example on a device with no mobile network. The
        // resulting exception is caught, so the icon falls back to index 0.
        try {
            iSelectIcon = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected() ? 1 : 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        MultiplexedReceiver newReceiver = new MultiplexedReceiver();
        // A weak reference lets the registered receiver exist without keeping the tile itself
        // reachable.
        newReceiver.target = new WeakReference<>(this);
        this.receiver = newReceiver;
        switchView.setImageResource(iconIds[iSelectIcon]);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ContextCompatHelper.registerReceiver(context, receiver, intentFilter, 2);
    }

    @Override
    public final void detach() {
        try {
            // Unregistering a receiver that is not registered throws, for example when detach runs
            // before attach. That exception is swallowed so detach never fails.
            context.unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onOpenRoamingSettings() {
        Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        // NEW_TASK is required when the context used to start the activity is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(context, intent);
        Class panelClass = ControlCenterPanel.serviceClass;
        panel.closePanel();
    }

    @Override
    public final void onRoamingClick() {
        Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(this.context, intent);
        Class panelClass = ControlCenterPanel.serviceClass;
        this.panel.closePanel();
    }
}
