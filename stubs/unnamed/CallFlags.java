package unnamed;

/** Stand-in for the billing library's purchase log call flags (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class CallFlags {
    public boolean flag;

    public static void r(CallFlags flags, boolean flag) {
        flags.flag = flag;
    }

    public CallFlagsBuilder l() {
        CallFlags copy = new CallFlags();
        copy.flag = this.flag;
        return new CallFlagsBuilder(copy);
    }
}
