package unnamed;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/*
 * Stand-in for kotlinx.coroutines' limited-parallelism dispatcher (internal): lets TaskRunnable6
 * case 13, its worker, compile; nothing of the app runs it. Tasks queue here and one worker at a
 * time drains them on the underlying dispatcher.
 */
public final class TaskQueue extends CoroutineDispatcher {
    public final CoroutineDispatcher executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean draining;

    public TaskQueue(CoroutineDispatcher executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.tasks) {
            if (this.draining) {
                this.tasks.add(block);
                return;
            }
            this.draining = true;
        }
        this.executor.dispatch(this, new TaskRunnable6(13, block, this));
    }

    /** The next task, or null (the worker then ends) when none is left. */
    public Runnable poll() {
        synchronized (this.tasks) {
            Runnable next = this.tasks.poll();
            this.draining = next != null;
            return next;
        }
    }
}
