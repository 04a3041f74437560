package unnamed;

/** Stand-in for the billing library's purchase log result record (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class ResultRecord {
}
