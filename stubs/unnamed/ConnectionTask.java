package unnamed;

/*
 * Stand-in (stubs/) for the billing wrapper's connection listener: when the client connects it
 * marks the manager connected and runs the pending task (a purchase). With the stand-in client it
 * only ever hears a failed setup, so the task never runs.
 */
public final class ConnectionTask {
    public final int kind;
    public final BillingManager manager;
    public final Runnable task;
    public final boolean retry;

    public ConnectionTask(int kind, BillingManager manager, Runnable task, boolean retry) {
        this.kind = kind;
        this.manager = manager;
        this.task = task;
        this.retry = retry;
    }

    void onBillingSetupFinished(boolean connected) {
        this.manager.isServiceConnected = connected;
        if (connected && this.task != null) {
            this.task.run();
        }
    }
}
