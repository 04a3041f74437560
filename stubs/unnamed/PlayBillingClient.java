package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing client, which needs the Play billing service that is not
 * part of this build. A connection never succeeds: the listener hears at once that setup failed.
 */
public final class PlayBillingClient {
    public void startConnection(ConnectionTask listener) {
        listener.onBillingSetupFinished(false);
    }
}
