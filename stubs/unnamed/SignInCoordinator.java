package unnamed;

import com.google.android.gms.common.api.Api;

import java.util.Set;

/*
 * Stand-in for play-services' sign-in coordinator (not exposed: obfuscated): lets TaskRunnable6
 * case 25 compile; nothing of the app runs it. The connection it signs in for, the scopes asked
 * for, and the sign-in client, disconnected once answered.
 */
public final class SignInCoordinator {
    public ConnectionHelper connectionManager;
    public Set scopes;
    public Api.Client signInClient;
}
