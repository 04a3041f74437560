package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/*
 * Stand-in for play-services tasks' internal completion listener (not exposed): lets TaskRunnable2
 * case 27 compile; nothing of the app runs it. Hands a complete task to its owner on its executor.
 */
public class TaskListener {
    public final Executor executor;
    public final ContinuationTask owner;
    public final int kind;

    public TaskListener(Executor executor, ContinuationTask owner, int kind) {
        this.executor = executor;
        this.owner = owner;
        this.kind = kind;
    }

    public void onComplete(Task task) {
        this.executor.execute(new TaskRunnable2(this.kind == 2 ? 27 : 28, this.owner, task));
    }
}
