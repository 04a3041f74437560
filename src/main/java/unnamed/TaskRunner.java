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

    /** Runs the task on the shared background executor; its result is not kept, a failure is dropped. */
    public static void execute(java.util.concurrent.Callable<?> task) {
        BackgroundExecutor.execute(() -> {
            try {
                task.call();
            } catch (Exception e) {
                // The task's own work; nothing waits for its outcome.
            }
        });
    }

    /** Runs the task on the shared background executor, then tells the listener it is done. */
    public static void execute(Runnable task, BackListener done) {
        BackgroundExecutor.execute(() -> {
            task.run();
            done.back(null);
        });
    }
}
