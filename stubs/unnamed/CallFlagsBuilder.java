package unnamed;

/** Stand-in for the billing library's purchase log call flags builder (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class CallFlagsBuilder extends MessageBuilder {
    public CallFlagsBuilder(CallFlags flags) {
        super(flags);
    }
}
