package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/** Told that a Play services connection failed. */
public interface Listener6 extends OnConnectionFailedListener {
    @Override
    void onConnectionFailed(ConnectionResult result);
}
