package unnamed;

/**
 * One holder class for several small jobs, told apart by kind. Kind 10 listens for the end of a
 * billing connection: on success it marks the BillingManager connected and runs the purchase that
 * waited for it; on any other answer the purchase is dropped.
 */
public final class PageModel {
    /** Billing response code of the Play billing library: success. */
    static final int BILLING_OK = 0;

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public PageModel(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /** Kind 10: the billing connection ended with responseCode. */
    public void onBillingSetupFinished(int responseCode) {
        if (responseCode != BILLING_OK) {
            return;
        }
        if (this.first instanceof BillingManager) {
            ((BillingManager) this.first).isConnected = true;
        }
        if (this.second instanceof Runnable) {
            ((Runnable) this.second).run();
        }
    }
}
