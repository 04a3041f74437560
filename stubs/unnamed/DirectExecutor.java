package unnamed;

import java.util.concurrent.Executor;

/*
 * Stand-in for an executor that runs each command at once on the calling thread (a library
 * internal, not exposed): lets TaskRunnable2 case 27 compile.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
