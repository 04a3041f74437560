package unnamed;

/*
 * Stand-in for the Play Billing library's client core (not served): lets TaskRunnable2 case 0
 * compile; nothing of the app runs it. It only logs the results it is told of.
 */
public class BillingClientCore {
    public void reportResult(int event, int responseCode, BillingOutcome result) {
        BillingResultUtil.log("BillingClient", "result " + event + " " + responseCode + " " + result.a);
    }
}
