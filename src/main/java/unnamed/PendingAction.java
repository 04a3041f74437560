package unnamed;

/** An action posted to run later (UiTaskRunnable kind 11 runs it). */
public interface PendingAction {
    void run();

    static void execute(PendingAction action) {
        action.run();
    }
}
