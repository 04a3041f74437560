package unnamed;

/** Stand-in for the billing library's purchase log message builder: b() readies the message in b for a change, a() gives it (not exposed): lets TaggedHolder2's send* methods compile; nothing of the app runs it. */
public class MessageBuilder {
    public Object b;

    public MessageBuilder(Object message) {
        this.b = message;
    }

    public void b() {
    }

    public Object a() {
        return this.b;
    }
}
