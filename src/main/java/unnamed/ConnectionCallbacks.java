package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {

    /**
     * The connection had been established.
     */
    void onConnected(Bundle bundle);

    /**
     * The connection was suspended.
     */
    void onConnectionSuspended(int cause);
}
