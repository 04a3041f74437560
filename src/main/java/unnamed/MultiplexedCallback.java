package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Kind dispatcher over network callbacks. Kind 0: the switch grid's mobile data switch
 * (MobileDataSwitch) shows the mobile network's state again, on the main thread, when it comes or
 * goes.
 */
public final class MultiplexedCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public MultiplexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    private void changed() {
        switch (this.kind) {
            case 0:
                new Handler(Looper.getMainLooper()).post(((MobileDataSwitch) this.target)::show);
                break;
            default:
                break;
        }
    }
}
