package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told when a connection to a remote service fails or must be retried. */
public interface ConnectionReportCallback {
    void handleConnectionFailure(ConnectionResult connectionResult);
}
