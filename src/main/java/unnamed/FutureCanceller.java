/*
 * Adapts a ScheduledFuture to CancelListener: on any cancellation it cancels the future without
 * interrupting a running task, ignoring the given cause.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureCanceller implements CancelListener {

    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + String.valueOf(this.future) + "]";
    }
}
