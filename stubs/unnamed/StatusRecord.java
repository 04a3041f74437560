package unnamed;

/** Stand-in for the billing library's purchase log status record (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class StatusRecord {
}
