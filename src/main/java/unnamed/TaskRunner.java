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

    /** Runs the task on the shared background executor, then tells the listener it is done. */
    public static void execute(Runnable task, BackListener done) {
        BackgroundExecutor.execute(() -> {
            task.run();
            done.back(null);
        });
    }
}
