package unnamed;

import com.welrovan.theme.store.MineThemeView;

/** Work posted to a view; kind tells the jobs apart. */
public final class PostedRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object argument;

    public PostedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                // A theme that is not saved on the device can't be re-applied: the apply ends.
                ((MineThemeView) this.target).onThemeApplied();
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
