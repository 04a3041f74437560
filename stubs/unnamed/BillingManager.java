package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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
    /** The billing library's client that queries products and launches purchases (the stand-in). */
    public Object client = new BillingPresenter();
    /** The details of the subscriptions and of the one-time products found: none without billing. */
    public final ArrayList subsDetails = new ArrayList();
    public final ArrayList inAppDetails = new ArrayList();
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

    /** A purchase query's answer: with response code 0 the presenter hears of the purchases. */
    public static void handleResult(BillingManager manager, BillingOutcome result, List list) {
        if (result.a == 0 && manager.presenter != null) {
            manager.presenter.onPurchasesUpdated(new ArrayList(list));
        }
    }

    public void destroy() {
        this.isConnected = false;
        this.isServiceConnected = false;
    }

    /**
     * The outcome of a purchase launch: an item the user owns already (response code 7) makes the
     * manager query the purchases again, so that the presenter hears of it.
     */
    public static void onPurchaseResult(BillingManager manager, PurchaseOutcome result) {
        if (result != null && result.responseCode == 7) {
            manager.queryPurchases();
        }
    }
}
