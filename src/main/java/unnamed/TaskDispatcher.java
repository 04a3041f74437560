package unnamed;

/**
 * Runs tasks off the main thread, on the shared background pool; as a runnable, a task picked by
 * kind (5: a pressed app picker item may shrink again).
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5:
                ((PressAnimationListener) this.target).pressAllowed = true;
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    public static void dispatch(Runnable task) {
        BackgroundExecutor.execute(task);
    }
}
