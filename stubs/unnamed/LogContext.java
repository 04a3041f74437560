package unnamed;

/** Stand-in for the billing library's purchase log log context (the quantity and time stamped on each event) (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class LogContext {
    public int quantity;
    public long time;

    public static void D(LogContext context, int quantity) {
        context.quantity = quantity;
    }

    /** A builder on a copy, so the context itself stays as it is. */
    public LogContextBuilder l() {
        LogContext copy = new LogContext();
        copy.quantity = this.quantity;
        copy.time = this.time;
        return new LogContextBuilder(copy);
    }
}
