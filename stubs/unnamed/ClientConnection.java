package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

/*
 * Stand-in for play-services-base's connection of one API client (an obfuscated internal; not
 * exposed): lets DispatchTask cases 22 and 23 compile; nothing of the app runs it.
 */
public final class ClientConnection {
    public final Api.Client client;
    public final BaseGmsClient.ConnectionProgressReportCallbacks callbacks;

    public ClientConnection(Api.Client client, BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        this.client = client;
        this.callbacks = callbacks;
    }

    /** Connects the client again unless it is connected or connecting. */
    public void reconnect() {
        if (!this.client.isConnected() && !this.client.isConnecting()) {
            this.client.connect(this.callbacks);
        }
    }
}
