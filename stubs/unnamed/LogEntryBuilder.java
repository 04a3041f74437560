package unnamed;

/** Stand-in for the billing library's purchase log log entry builder (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class LogEntryBuilder extends MessageBuilder {
    public LogEntryBuilder(LogEntry entry) {
        super(entry);
    }

    public void c(LogContext context) {
        ((LogEntry) this.b).context = context;
    }
}
