package unnamed;

/*
 * Stand-in for a stream library's write target (not served: no file names the library): lets
 * TaskRunnable2 case 8 compile; nothing of the app runs it.
 */
public class StreamTarget {
    public final Waiter waiter = new Waiter();
    public final Object lock = new Object();
    /** What was sent last, and with which flags. */
    public Object sent;
    public int sentFlags;

    public void send(Object data, int flags) {
        this.sent = data;
        this.sentFlags = flags;
    }

    /** Sends the session's options as this target's step (TaskRunnable6 kind 8). */
    public void execute(StreamState.Session session, Object options) {
        send(options, 0);
    }

    /** Lets the target's writer wait until the target is ready; it is ready at once here. */
    public static final class Waiter {
        public void await() {
        }

        /** Marks the target ready (TaskRunnable6 kind 8); it is ready at once here. */
        public void open() {
        }
    }
}
