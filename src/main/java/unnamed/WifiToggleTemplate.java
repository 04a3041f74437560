/*
 * A Wi-Fi tile for the control center. attach keeps the tile's view, paints it from the current
 * state and registers stateReceiver for WIFI_STATE_CHANGED broadcasts, and each broadcast repaints
 * the view. toggle flips the radio and repaints at once, and detach unregisters. show ignores the
 * broadcast's extras and asks WifiManager again, so view must be attached before any broadcast or
 * toggle reaches it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.welrovan.controlcenter.ControlCenterPanel;

/** The control center's Wi-Fi tile: a tap turns Wi-Fi on or off; the icon follows its state. */
public final class WifiToggleTemplate extends SwitchTemplate {
    public final ControlCenterPanel panel;
    public final WifiManager wifiManager;
    public SwitchViewImageView view;
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            show();
        }
    };

    public WifiToggleTemplate(ControlCenterPanel panel, Context context) {
        super(context);
        this.panel = panel;
        // The manager comes from the application context, not from the context passed in.
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.view = view;
        show();
        ContextCompatHelper.registerReceiver(this.context, this.stateReceiver,
                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), 2);
    }

    @Override
    public void detach() {
        // If the receiver was never registered, unregisterReceiver throws. The empty catch lets
        // detach run before attach, or run twice.
        try {
            this.context.unregisterReceiver(this.stateReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void toggle() {
        this.wifiManager.setWifiEnabled(!this.wifiManager.isWifiEnabled());
        // This repaints right after the request. The broadcast that follows when the state settles
        // repaints again with the state that holds.
        show();
    }

    private void show() {
        this.view.setImageResource(this.wifiManager.isWifiEnabled() ? R.drawable.cc_wifi_on : R.drawable.cc_wifi_off);
    }
}
