package unnamed;

/** Stand-in for the billing library's purchase log result info builder (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class ResultInfoBuilder extends MessageBuilder {
    public ResultInfoBuilder(ResultInfo info) {
        super(info);
    }

    public void d(int responseCode) {
        ((ResultInfo) this.b).responseCode = responseCode;
    }
}
