/*
 * Callback object whose invoke() calls dispatch() on the stored invoker and returns g56.a; the
 * variant selects a branch, but both branches do the same thing.
 */
package unnamed;

public final class DispatchLambda extends AbstractLambda implements LottieLoadCallback {
    public final int variant;
    public final BackInvoker invoker;

    public DispatchLambda(BackInvoker backInvoker, int i) {
        super(0);
        this.variant = i;
        this.invoker = backInvoker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.invoker.dispatch();
                return g56.a;
            default:
                this.invoker.dispatch();
                return g56.a;
        }
    }
}
