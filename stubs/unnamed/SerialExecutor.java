package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/*
 * Stand-in for WorkManager's serial executor (not exposed: SerialExecutorImpl keeps its lock and
 * scheduleNext package-private): lets TaskRunnable2 case 17 compile; nothing of the app runs it.
 * Runs its tasks one after another on the given executor.
 */
public final class SerialExecutor implements Executor {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new TaskRunnable2(17, this, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /** Hands the next waiting task to the executor; call with lock held. */
    public void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
