package unnamed;

/*
 * Stand-in for play-services tasks' internal executors (not exposed): lets TaskRunnable2 case 27
 * compile.
 */
public final class TaskExecutors {
    public static final DirectExecutor DIRECT = DirectExecutor.INSTANCE;

    private TaskExecutors() {
    }
}
