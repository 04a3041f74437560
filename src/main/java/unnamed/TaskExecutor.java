package unnamed;

/**
 * Runs short jobs off the main thread on the shared background pool.
 */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        BackgroundExecutor.execute(runnable);
    }
}
