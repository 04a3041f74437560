package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's ready-made call results (not served): lets
 * DispatchTask cases 26 and 27 compile.
 */
public final class BillingResults {
    /** The billing service did not answer in time (SERVICE_TIMEOUT). */
    public static final BillingOutcome TIMEOUT_RESULT = new BillingOutcome(-3, "The billing service timed out.");
    /** An error inside the billing library (ERROR). */
    public static final BillingOutcome ERROR_RESULT = new BillingOutcome(6, "The billing call failed.");

    private BillingResults() {
    }
}
