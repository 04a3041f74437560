package unnamed;

/*
 * Stand-in for play-services-base's sign-out step of a client connection (an obfuscated internal;
 * not exposed): lets DispatchTask case 23 compile; nothing of the app runs it.
 */
public final class SignOutTask {
    public final ClientConnection connection;

    public SignOutTask(ClientConnection connection) {
        this.connection = connection;
    }
}
