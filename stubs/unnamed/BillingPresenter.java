package unnamed;

import java.util.ArrayList;

/*
 * Stand-in (stubs/) for the Play billing client that BillingManager holds (its `presenter`). The
 * Play billing service is not part of this build: a connection attempt always ends with the
 * service unavailable, so no purchase flow starts and the user stays unpaid. The app's own
 * billing callback receives what the client reports.
 */
public class BillingPresenter implements BillingCallback {
    /** Billing response code of the Play billing library: the service is unavailable. */
    public static final int SERVICE_UNAVAILABLE = 2;

    /** The app's callback (the screen that owns the BillingManager). */
    final BillingCallback callback;

    public BillingPresenter(BillingCallback callback) {
        this.callback = callback;
    }

    /**
     * Connects to the billing service and tells the listener how it went: here always
     * SERVICE_UNAVAILABLE, so the listener's pending purchase does not run.
     */
    public void startServiceConnection(PageModel listener) {
        listener.onBillingSetupFinished(SERVICE_UNAVAILABLE);
    }

    @Override
    public void onBillingClientSetupFinished() {
        if (this.callback != null) {
            this.callback.onBillingClientSetupFinished();
        }
    }

    @Override
    public void onPurchasesUpdated(ArrayList purchases) {
        if (this.callback != null) {
            this.callback.onPurchasesUpdated(purchases);
        }
    }
}
