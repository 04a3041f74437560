package unnamed;

/**
 * Runs tasks off the main thread, on the shared background pool.
 */
public final class TaskDispatcher {
    public static void dispatch(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}
