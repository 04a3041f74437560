package unnamed;

import java.util.List;

/*
 * Stand-in (stubs/) for the Play Billing library's PurchasesResponseListener: the result of a
 * purchase query and the purchases it found.
 */
public interface QueryResultCallback {
    void onQueryResult(BillingOutcome result, List list);
}
