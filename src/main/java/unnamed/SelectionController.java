package unnamed;

/**
 * The selected position of a list, with a pending task that a selection change cancels unless
 * the controller is locked (SwitchingHandler.onSelectionChanged); DispatchTask kind 20 selects the
 * first position.
 */
public class SelectionController {
    public int selected = -1;
    public boolean locked;
    public Runnable pendingTask;

    public void select(int position) {
        this.selected = position;
    }

    /** Drops the pending task, running it first when run is true. */
    public void cancelPending(boolean run) {
        Runnable task = this.pendingTask;
        this.pendingTask = null;
        if (run && task != null) {
            task.run();
        }
    }
}
