package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

/*
 * Stand-in for play-services tasks' internal listener queue (not exposed): lets TaskRunnable2
 * case 27 compile; nothing of the app runs it.
 */
public final class ListenerQueue {
    private final ArrayDeque<TaskListener> queue = new ArrayDeque<>();

    public synchronized void add(TaskListener listener) {
        this.queue.add(listener);
    }

    /** Hands the complete task to each queued listener once. */
    public void flush(Task task) {
        while (true) {
            TaskListener listener;
            synchronized (this) {
                listener = this.queue.poll();
            }
            if (listener == null) {
                return;
            }
            listener.onComplete(task);
        }
    }
}
