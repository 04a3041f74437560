package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's result of a call: its response code (0 OK).
 */
public final class PurchaseOutcome {
    public final int responseCode;

    public PurchaseOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
