package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/*
 * Stand-in for play-services-base's tracker of a connection attempt (an obfuscated internal; not
 * exposed): lets DispatchTask case 24 compile; nothing of the app runs it.
 */
public final class ConnectionTracker {
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ConnectionTracker(GoogleApiClient.OnConnectionFailedListener listener) {
        this.listener = listener;
    }
}
