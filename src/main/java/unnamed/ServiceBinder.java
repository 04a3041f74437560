/*
 * A ServiceConnection whose handling of a new connection is selected by the index given at
 * construction. Indexes other than 0 and 1 ignore the connection, and a disconnection does nothing
 * for any index.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceBinder implements ServiceConnection {

    public ServiceBinder(int i) {
        this.index = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        switch (index) {
            case 0: {
                LocalBinder localBinder = (LocalBinder) binder;
                throw null;
            }
            case 1: {
                LocalBinder localBinder = (LocalBinder) binder;
                throw null;
            }
            default:
                return;
        }
    }

    /**
     * Chooses the branch in onServiceConnected; it is final, so it cannot change after
     * construction.
     */
    public final int index;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    private void onConnectionLost(ComponentName componentName) {
    }

    private void onConnectFailed(ComponentName componentName) {
    }

    private void onConnectedBinder(ComponentName componentName, IBinder binder) {
    }

    private void onConnectionTimeout(ComponentName componentName) {
    }
}
