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
}
