package unnamed;

/** Stand-in for the billing library's purchase log action record (an action, its type, detail and result) (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public final class ActionRecord {
    public int kind;
    public boolean started;
    public ActionType type;
    public ActionDetail detail;
    public ResultInfo result;

    public static MessageBuilder q() {
        return new MessageBuilder(new ActionRecord());
    }

    public static void r(ActionRecord record, ActionType type) {
        record.type = type;
    }

    public static void s(ActionRecord record, ResultInfo result) {
        record.result = result;
    }

    public static void t(ActionRecord record) {
        record.started = true;
    }

    public static void u(ActionRecord record, ActionDetail detail) {
        record.detail = detail;
    }

    public static void v(ActionRecord record, int kind) {
        record.kind = kind;
    }
}
