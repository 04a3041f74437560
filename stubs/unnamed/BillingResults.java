package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's ready-made call results (not served): lets
 * DispatchTask cases 26 and 27 and TaskRunnable2 case 0 compile.
 */
public final class BillingResults {
    /** The billing service did not answer in time (SERVICE_TIMEOUT). */
    public static final BillingOutcome TIMEOUT_RESULT = new BillingOutcome(-3, "The billing service timed out.");
    /** An error inside the billing library (ERROR). */
    public static final BillingOutcome ERROR_RESULT = new BillingOutcome(6, "The billing call failed.");

    /** A result with the given response code and debug message. */
    public static BillingOutcome create(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }

    private BillingResults() {
    }
}
