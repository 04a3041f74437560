package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's purchase result handed to its client: the
 * outcome of the purchase call.
 */
public final class PurchaseResult {
    public final PurchaseOutcome outcome;

    public PurchaseResult(PurchaseOutcome outcome) {
        this.outcome = outcome;
    }
}
