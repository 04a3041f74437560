package unnamed;

/** Stand-in for the billing library's purchase log result info (a response code and its debug message) (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class ResultInfo {
    public int responseCode;
    public String debugMessage;

    public static ResultInfoBuilder r() {
        return new ResultInfoBuilder(new ResultInfo());
    }

    public static void t(ResultInfo info, String debugMessage) {
        info.debugMessage = debugMessage;
    }
}
