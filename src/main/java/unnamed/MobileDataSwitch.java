package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's mobile data switch: iconIds[1] while the mobile network is connected,
 * iconIds[0] otherwise, kept by its network callback (MultiplexedCallback kind 0); an app may not
 * switch mobile data, so a tap opens the phone's data settings.
 */
public final class MobileDataSwitch extends SwitchTemplate {
    public int[] iconIds;
    public MultiplexedCallback callback;
    public ConnectivityManager connectivityManager;
    public ImageView iconView;

    public MobileDataSwitch(Context context) {
        super(context);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.iconView = view;
        show();
        this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(), this.callback);
    }

    @Override
    public void detach() {
        try {
            this.connectivityManager.unregisterNetworkCallback(this.callback);
        } catch (Exception e) {
        }
    }

    @Override
    public void toggle() {
        DisplayUtils.startActivitySafely(this.context,
                new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows whether the mobile network is connected; a phone without one shows it off. */
    public void show() {
        boolean connected;
        try {
            connected = this.connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
        } catch (Exception e) {
            connected = false;
        }
        this.iconView.setImageResource(this.iconIds[connected ? 1 : 0]);
    }
}
