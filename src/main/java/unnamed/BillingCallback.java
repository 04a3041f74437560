/*
 * Callbacks for when billing setup finishes and when purchases change, given as an untyped list.
 */
package unnamed;

import java.util.ArrayList;

public interface BillingCallback {
    void onBillingClientSetupFinished();

    void onPurchasesUpdated(ArrayList purchases);
}
