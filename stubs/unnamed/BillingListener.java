package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's purchases listener (not served): the type of
 * DispatchTask's kind 26 constructor; no purchase ever reaches it.
 */
public class BillingListener {
    /** The listener it hands purchase updates to, when one is set. */
    public Object listener;

    /** A purchases update; without a billing service none carries a purchase, so it is only logged. */
    public void onResult(BillingOutcome result, java.util.List purchases) {
        android.util.Log.i("BillingClient", "purchases updated: " + result.a);
    }
}
