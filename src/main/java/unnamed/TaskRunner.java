package unnamed;

/** Runs tasks on the shared background executor. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Runnable task) {
        BackgroundExecutor.execute(task);
    }

    public static void execute(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}
