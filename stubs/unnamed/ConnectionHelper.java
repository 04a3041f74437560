package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.HashMap;
import java.util.Set;

/*
 * Stand-in for play-services' API manager's connection progress callback (not exposed: its
 * GoogleApiManager classes are obfuscated): lets TaskRunnable2 case 24 compile; nothing of the
 * app runs it. The client being connected, the manager's connections by API key, and the account
 * and scopes asked for once the service is ready.
 */
public final class ConnectionHelper {
    public final Api.Client client;
    public final Manager manager;
    public final Object apiKey;
    public boolean serviceReady;
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;

    public ConnectionHelper(Api.Client client, Manager manager, Object apiKey) {
        this.client = client;
        this.manager = manager;
        this.apiKey = apiKey;
    }

    /** The manager's connections, by API key. */
    public static final class Manager {
        public final HashMap<Object, ApiConnection> connections = new HashMap<>();
    }

    /** The connection of this API fails with the result (TaskRunnable6 kind 25). */
    public void fail(com.google.android.gms.common.ConnectionResult result) {
        ApiConnection connection = this.manager.connections.get(this.apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
