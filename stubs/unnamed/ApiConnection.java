package unnamed;

import com.google.android.gms.common.ConnectionResult;

/*
 * Stand-in for play-services' API manager's connection of one API (not exposed: obfuscated): lets
 * TaskRunnable2 case 24 compile; nothing of the app runs it. It keeps the last failure.
 */
public final class ApiConnection {
    public ConnectionResult lastFailure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        this.lastFailure = result;
    }
}
