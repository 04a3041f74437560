package unnamed;

/** Stand-in for the billing library's purchase log log entry (a context and one record) (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class LogEntry {
    public LogContext context;
    public Object record;

    public static LogEntryBuilder s() {
        return new LogEntryBuilder(new LogEntry());
    }

    public static void q(LogEntry entry, StatusRecord record) {
        entry.record = record;
    }

    public static void t(LogEntry entry, CallRecord record) {
        entry.record = record;
    }

    public static void u(LogEntry entry, ResultRecord record) {
        entry.record = record;
    }

    public static void w(LogEntry entry, ActionRecord record) {
        entry.record = record;
    }
}
