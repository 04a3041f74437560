/*
 * Listens for connectivity-change broadcasts and hands the network state read through the system
 * ConnectivityManager to the base receiver. The subclass supplies the intent filter, the
 * current-state lookup and the broadcast handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class NetworkChangeReceiver extends BaseReceiver {

    public final ConnectivityManager connectivityManager;

    public NetworkChangeReceiver(Context context, ConnectivityState connectivityState) {
        super(context, connectivityState);
        // The service is looked up once at construction and reused by both getNetworkState and
        // onReceiveIntent.
        Object systemService = this.b.getSystemService("connectivity");
        connectivityManager = (ConnectivityManager) systemService;
    }

    @Override
    public final Object getNetworkState() {
        return NetworkUtil.a(this.connectivityManager);
    }

    @Override
    public final IntentFilter createFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final void onReceiveIntent(Intent intent) {
        // Only intents carrying the connectivity-change action trigger a fresh state read, which
        // is passed on through the base class; any other action is ignored.
        if (BindingErrors.e(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            DebugLog.e();
            final String TAG = NetworkUtil.a;
            this.b(NetworkUtil.a(this.connectivityManager));
        }
    }
}
