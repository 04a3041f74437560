package unnamed;

/** Stand-in for the billing library's purchase log call record builder (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class CallRecordBuilder extends MessageBuilder {
    public CallRecordBuilder(CallRecord record) {
        super(record);
    }
}
