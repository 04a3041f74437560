package unnamed;

/*
 * Stand-in (stubs/) for one call of the Play Billing library's client to its service (not served):
 * lets DispatchTask case 27, the call's time-out, compile; nothing of the app makes one.
 */
public final class BillingCall {
    public final BillingPresenter presenter;
    public final int requestId;
    /** The call's outcome once complete, else null. */
    public BillingOutcome result;

    public BillingCall(BillingPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    public void complete(BillingOutcome result) {
        this.result = result;
    }
}
