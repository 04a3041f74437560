package unnamed;

/*
 * Stand-in for the Play Billing library's wait on a license tester's override (not served): lets
 * TaskRunnable2 case 0 compile; nothing of the app runs it. The billing client, the call's response
 * code, the listener that hears an override, and what runs when there is none.
 */
public final class ResultCompleter {
    public final Object billingClient;
    public final int responseCode;
    public final Object listener;
    public final Object continuation;

    public ResultCompleter(Object billingClient, int responseCode, Object listener, Object continuation) {
        this.billingClient = billingClient;
        this.responseCode = responseCode;
        this.listener = listener;
        this.continuation = continuation;
    }

    /** Without an override value the call goes on as usual. */
    public void onFailure(Throwable failure) {
        ((Runnable) this.continuation).run();
    }
}
