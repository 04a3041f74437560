package unnamed;

/*
 * Stand-in for a session of the ad manager's SDK (PrimeManager; not served): lets DeferredRunnable
 * compile; nothing of the app runs it.
 */
/** Keeps the state it was last handed until it is finished. */
public class ReadingSession {
    public int state;
    public boolean finished;

    public void handle(int state) {
        this.state = state;
    }

    public void finish() {
        this.finished = true;
    }
}
