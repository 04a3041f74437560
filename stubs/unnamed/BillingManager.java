package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;

/*
 * Stand-in (stubs/) for the app's Play Billing wrapper, which needs the Play billing service that
 * is not part of this build. It never connects: a purchase query reports no purchases, so the user
 * stays unpaid.
 */
public class BillingManager {
    public final Activity activity;
    public final BillingCallback presenter;
    /** The billing service client: the stand-in that never connects. */
    public Object billingClient = new PlayBillingClient();
    public boolean isConnected;
    public boolean isServiceConnected;
    /** Thank-you keys the user has acknowledged. */
    public final HashSet<String> consumedKeys = new HashSet<>();

    public BillingManager(Activity activity, BillingCallback presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    public boolean areSubscriptionsSupported() {
        return false;
    }

    /** Reports the purchases found: none, without a billing service. */
    public void queryPurchases() {
        if (this.presenter != null) {
            this.presenter.onPurchasesUpdated(new ArrayList());
        }
    }

    public void destroy() {
        this.isConnected = false;
        this.isServiceConnected = false;
    }
}
