package unnamed;

/** Stand-in for the billing library's purchase log log sink: a marks a failed setup, b the transport it sends through (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class LogSink {
    public boolean a;
    public ObjectTriple b;
    public final java.util.List<LogEntry> sent = new java.util.ArrayList<>();

    /** Keeps the entry, unless setup failed. */
    public void b(LogEntry entry) {
        if (!this.a) {
            this.sent.add(entry);
        }
    }
}
