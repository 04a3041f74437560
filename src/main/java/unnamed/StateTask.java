package unnamed;

/**
 * Runs a change of a state off the caller's thread; the kind picks the state. Kind 4 turns the
 * colour state on or off (Dispatcher.applyState), as the picker's colour apply submits it to the
 * state's executor (BackgroundTask kind 0).
 */
public final class StateTask implements Runnable {
    public final Dispatcher dispatcher;
    public final boolean enabled;
    public final int kind;

    public StateTask(Dispatcher dispatcher, boolean enabled, int kind) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4:
                this.dispatcher.applyState(this.enabled);
                return;
            default:
                return;
        }
    }
}
