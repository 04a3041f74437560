package unnamed;

/*
 * Stand-in (stubs/) for the Play Billing library's result of a call: its response code (0 OK) and
 * debug message.
 */
public final class BillingOutcome {
    public final int a;
    public final String c;
    /** The same code and message under the names other callers give them (MultiHolder, Dispatcher). */
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.c = debugMessage;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
