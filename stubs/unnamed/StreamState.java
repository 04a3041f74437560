package unnamed;

/*
 * Stand-in for a stream library's pending-write state (not served): lets TaskRunnable2 case 8
 * compile; nothing of the app runs it.
 */
public class StreamState {
    public final Registry registry = new Registry();
    public Object pendingData;

    public synchronized void clear() {
        this.pendingData = null;
    }

    /** The session a registered target's step runs in, and the options it is given (TaskRunnable6 kind 8). */
    public final Session session = new Session();
    public Object options;

    /** The target is done: it leaves the registry. */
    public void release(StreamTarget target) {
        this.registry.entries.remove(new Entry(target, EntryKind.ACTIVE));
    }

    /** Drops what is still pending once a step is over. */
    public synchronized void flush() {
        clear();
    }

    public static final class Session {
        public boolean opened;

        public void open() {
            this.opened = true;
        }
    }
}
