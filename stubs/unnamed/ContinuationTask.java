package unnamed;

import java.util.concurrent.Executor;

/*
 * Stand-in for play-services tasks' internal continuation (not exposed): lets TaskRunnable2
 * cases 27 and the default compile; nothing of the app runs it. Its handler is the continuation or
 * listener, its delegate the task it completes.
 */
public final class ContinuationTask extends TaskListener {
    public Object handler;
    public Object delegate;

    public ContinuationTask(Executor executor, ContinuationTask owner) {
        super(executor, owner, 2);
    }
}
