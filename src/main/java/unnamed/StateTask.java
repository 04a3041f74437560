package unnamed;

/**
 * Runs a change of a state off the caller's thread; the kind picks the state. Kind 4 turns the
 * colour state on or off (Dispatcher.applyState), as the picker's colour apply submits it to the
 * state's executor (BackgroundTask kind 0). Kind 2 sets the live wallpaper a preview has just
 * downloaded (PreviewTaskHandler, with the preview's apply asked for).
 */
public final class StateTask implements Runnable {
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public StateTask(Object target, boolean enabled, int kind) {
        this.target = target;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                ((com.tortadex.preview.PreviewActivity) ((PreviewTaskHandler) this.target).target).apply();
                return;
            case 4:
                ((Dispatcher) this.target).applyState(this.enabled);
                return;
            default:
                return;
        }
    }
}
