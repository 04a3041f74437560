/*
 * A Wi-Fi tile for the switch grid. attach keeps the image view, paints it and registers the
 * receiver for Wi-Fi state broadcasts, toggle flips the radio and repaints, and detach
 * unregisters. show reads WifiManager every time, so iconIds needs at least two entries and
 * iconView must be set before show runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.widget.ImageView;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's Wi-Fi switch: a tap turns Wi-Fi on or off; iconIds[1] while it is on,
 * iconIds[0] otherwise, kept by its receiver (MultiplexedReceiver kind 23).
 */
public final class WifiIconHolder extends SwitchTemplate {
    public int[] iconIds;
    public MultiplexedReceiver receiver;
    public WifiManager wifiManager;
    public ImageView iconView;

    public WifiIconHolder(Context context) {
        super(context);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.iconView = view;
        // The tile is painted before registering, so its icon is right even if no broadcast ever
        // arrives.
        show();
        ContextCompatHelper.registerReceiver(this.context, this.receiver,
                new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION), 2);
    }

    @Override
    public void detach() {
        // Unregistering a receiver that was never registered throws, so calling detach before
        // attach, or calling it twice, does nothing.
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void toggle() {
        this.wifiManager.setWifiEnabled(!this.wifiManager.isWifiEnabled());
        show();
    }

    private void show() {
        this.iconView.setImageResource(this.iconIds[this.wifiManager.isWifiEnabled() ? 1 : 0]);
    }
}
