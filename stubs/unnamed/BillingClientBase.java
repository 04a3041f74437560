package unnamed;

/*
 * Stand-in for the Play Billing library's client (not served): lets TaskRunnable2 cases 25 and 26
 * compile; nothing of the app runs it. It only logs the failures it is told of.
 */
public class BillingClientBase {
    public void logFailure(int event, int call, BillingOutcome result) {
        BillingResultUtil.log("BillingClient", "failure " + event + " " + call + " " + result.a);
    }
}
