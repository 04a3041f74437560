package unnamed;

import com.google.android.gms.tasks.Task;

/*
 * Stand-in for play-services tasks' internal task class (not exposed: package-private): lets
 * TaskRunnable2 case 27 compile; nothing of the app runs it. Its listeners hear it once complete.
 */
public abstract class TaskImpl extends Task {
    public final ListenerQueue listeners = new ListenerQueue();
    public Exception failure;
    public boolean complete;

    public void setException(Exception e) {
        synchronized (this) {
            this.failure = e;
            this.complete = true;
        }
        flushIfComplete();
    }

    /** Runs the queued listeners when the task is complete. */
    public void flushIfComplete() {
        if (this.complete) {
            this.listeners.flush(this);
        }
    }
}
