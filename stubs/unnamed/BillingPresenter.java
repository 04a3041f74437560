package unnamed;

import android.app.Activity;

/*
 * Stand-in (stubs/) for the Play Billing library's client, which needs the Play billing service
 * that is not part of this build. Without the service no product details come back and no
 * purchase can be launched: every purchase ends as "billing unavailable", so the user stays
 * unpaid.
 */
public class BillingPresenter {
    /** The response code of the billing library for a missing billing service. */
    public static final int BILLING_UNAVAILABLE = 3;
    /** The connection's state (0: not connected). */
    public int state;

    /** Asks for the products' details; without a billing service none come back to the listener. */
    public void queryDetails(ObjectDispatcher query, ProductDetailsListener listener) {
    }

    /** Starts the purchase screen for the products; without a billing service it can't start. */
    public PurchaseOutcome launchPurchase(Activity activity, PurchaseParams params) {
        return new PurchaseOutcome(BILLING_UNAVAILABLE);
    }

    /** Connects, then runs the listener's task; without a billing service it never connects, so the task never runs. */
    public void connect(PageModel listener) {
    }

    public void updateState(int state) {
        this.state = state;
    }

    /** Logs a failed call: where it failed, its reason code and its outcome. */
    public void logFailure(int step, int reason, BillingOutcome result) {
        android.util.Log.w("BillingClient", "call " + step + " failed (" + reason + "): " + result.a);
    }

    /** Logs the outcome of the call with the given request id. */
    public void logResponse(int step, int requestId, BillingOutcome result) {
        android.util.Log.i("BillingClient", "call " + step + " #" + requestId + ": " + result.a);
    }

    /** Told a consume's result (TaskRunnable6 kind 28); without a billing service nothing is consumed. */
    public ConsumeListener consumer;
    /** The purchases listener's relay (TaskRunnable6 kind 26). */
    public BillingListener delegate;

    public interface ConsumeListener {
        void onConsumed(BillingOutcome result);
    }
}
