package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing client, which needs the Play billing service that is not
 * part of this build. A connection never succeeds: the listener hears at once that setup failed.
 */
public final class PlayBillingClient {
    public void startConnection(ConnectionTask listener) {
        listener.onBillingSetupFinished(false);
    }

    /** Hears a purchase's result; without a billing service no purchase is made, so it only logs it. */
    public void p(PurchaseResult result) {
        BillingResultUtil.log("BillingClient", "purchase result " + result.outcome.responseCode);
    }
}
