package unnamed;

/** Stand-in for the billing library's purchase log log context builder (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class LogContextBuilder extends MessageBuilder {
    public LogContextBuilder(LogContext context) {
        super(context);
    }

    public void e(long time) {
        ((LogContext) this.b).time = time;
    }
}
