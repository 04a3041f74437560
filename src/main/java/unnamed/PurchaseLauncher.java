/*
 * Starts a purchase for one product id through a BillingManager. If both cached detail lists are
 * empty, it builds a product-details query for the id, hands it to the billing client together
 * with this launcher and a holder, and stops. Otherwise it looks up the cached details matching
 * the id, builds purchase params in the holder and launches the purchase on the manager's
 * activity. The result goes to BillingManager.onPurchaseResult, and a null or non-zero result also
 * sends a failure broadcast that carries the id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseLauncher implements Runnable {

    /**
     * Supplies the activity, the cached detail lists and the client, and receives the purchase
     * result.
     */
    public final BillingManager host;

    public final String productId;

    public PurchaseLauncher(BillingManager purchaseRequest, String productId) {
        this.host = purchaseRequest;
        this.productId = productId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The same holder is given to the query callback on the first path and builds the params
        // on the second, so its secondary callback is set before either path runs.
        MultiHolder holder = new MultiHolder();
        holder.secondary = new IndexedCallback(26);
        BillingManager purchaseRequest = this.host;
        Activity activity = (Activity) purchaseRequest.activity;
        ArrayList subsDetails = (ArrayList) purchaseRequest.subsDetails;
        ArrayList inAppDetails = (ArrayList) purchaseRequest.inAppDetails;
        boolean isEmpty = inAppDetails.isEmpty();
        String id = this.productId;
        // The query path returns without launching, without calling onPurchaseResult and without
        // broadcasting.
        if (isEmpty && subsDetails.isEmpty()) {
            // Nothing cached yet: query the product details first
            ArrayList products = new ArrayList();
            ProductBuilder productBuilder = new ProductBuilder(1);
            productBuilder.productType = TextUtils.equals("inapp", "inapp") ? "inapp" : "subs";
            productBuilder.productId = id;
            products.add(productBuilder.build());
            FabAnimatorHolder queryBuilder = new FabAnimatorHolder(7);
            queryBuilder.setProductList(products);
            ObjectDispatcher query = queryBuilder.build();
            ((BillingPresenter) purchaseRequest.client).queryDetails(query, new MultiHolder(this, holder));
            return;
        }
        PurchaseParams purchaseParams = null;
        if (TextUtils.equals("inapp", "inapp")) {
            int index = 0;
            while (true) {
                // This is a linear search on productId in which the first match wins; if nothing
                // matches, purchaseParams stays null.
                if (index >= inAppDetails.size()) {
                    break;
                }
                ResourceKey details = (ResourceKey) inAppDetails.get(index);
                if (TextUtils.equals(id, details.productId)) {
                    ArrayList detailsParams = new ArrayList();
                    PageModel paramsBuilder = new PageModel(9, false);
                    paramsBuilder.setDetails(details);
                    details.toString();
                    // When the details are missing, failure is reported and the method returns
                    // before any result or broadcast.
                    if (((ResourceKey) paramsBuilder.details) == null) {
                        ErrorReporter.fail("ProductDetails is required for constructing ProductDetailsParams.");
                        return;
                    }
                    detailsParams.add(new ServiceEntry(paramsBuilder));
                    // The params list is copied into the holder before buildPurchaseParams reads
                    // it.
                    holder.primary = new ArrayList(detailsParams);
                    purchaseParams = holder.buildPurchaseParams();
                    break;
                }
                index++;
            }
        } else {
            for (int index = 0; index < subsDetails.size(); index++) {
                ResourceKey details = (ResourceKey) subsDetails.get(index);
                String detailsId = details.productId;
                List offers = details.offers;
                if (TextUtils.equals(id, detailsId)) {
                    ArrayList detailsParams = new ArrayList();
                    PageModel paramsBuilder = new PageModel(9, false);
                    paramsBuilder.setDetails(details);
                    if (ListUtils.isNotEmpty(offers)) {
                        // Only the first offer's token is used; an empty token reports an error
                        // and returns before launching or broadcasting.
                        String offerToken = ((SubscriptionOffer) offers.get(0)).offerToken;
                        if (TextUtils.isEmpty(offerToken)) {
                            ErrorReporter.report("offerToken can not be empty");
                            return;
                        }
                        paramsBuilder.offerToken = offerToken;
                    }
                    details.toString();
                    if (((ResourceKey) paramsBuilder.details) == null) {
                        ErrorReporter.fail("ProductDetails is required for constructing ProductDetailsParams.");
                        return;
                    }
                    detailsParams.add(new ServiceEntry(paramsBuilder));
                    holder.primary = new ArrayList(detailsParams);
                    purchaseParams = holder.buildPurchaseParams();
                    break;
                }
            }
        }
        // If no details matched, launchPurchase is skipped, yet the null result is still passed to
        // onPurchaseResult and the failure broadcast is still sent.
        PurchaseOutcome result = purchaseParams != null ? ((BillingPresenter) purchaseRequest.client).launchPurchase(activity, purchaseParams) : null;
        BillingManager.onPurchaseResult(purchaseRequest, result);
        // Only response code 0 counts as success; null or any other code triggers the broadcast.
        if (result == null || result.responseCode != 0) {
            // The action is the activity's class name with a fixed suffix appended, so a class
            // named x.Shop gives "x.Shopcom.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT",
            // and the intent is limited to that package.
            Intent intent = new Intent(activity.getClass().getName() + "com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage("com.model.creative.launcher");
            intent.putExtra("key", id);
            activity.sendBroadcast(intent);
        }
    }
}
