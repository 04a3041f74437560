package unnamed;

/** Stand-in for the billing library's purchase log call record (one billing call and its flags) (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class CallRecord {
    public CallFlags flags = new CallFlags();

    public static void q(CallRecord record, CallFlags flags) {
        record.flags = flags;
    }

    public CallFlags v() {
        return this.flags;
    }

    public CallRecordBuilder l() {
        CallRecord copy = new CallRecord();
        copy.flags = this.flags;
        return new CallRecordBuilder(copy);
    }
}
