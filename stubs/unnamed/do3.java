package unnamed;

/*
 * Stand-in for the Play Billing library's end-of-connection task (an obfuscated internal, not
 * served): lets UiTaskRunnable2 case 12 compile; nothing of the app runs it. c is the client's
 * connection (a BillingConnection).
 */
public final class do3 {
    public final Object c;

    public do3(Object connection) {
        this.c = connection;
    }
}
