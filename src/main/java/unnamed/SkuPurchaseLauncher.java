package unnamed;

import java.util.ArrayList;

/**
 * Starts the purchase of one product (sku) through the BillingManager's billing client. Without a
 * billing client no purchase flow can start: the owner is told that no purchase was made.
 */
public final class SkuPurchaseLauncher implements Runnable {
    public final BillingManager manager;
    public final String sku;

    public SkuPurchaseLauncher(BillingManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    @Override
    public void run() {
        if (this.manager.billingClient == null && this.manager.presenter != null) {
            this.manager.presenter.onPurchasesUpdated(new ArrayList());
        }
    }
}
