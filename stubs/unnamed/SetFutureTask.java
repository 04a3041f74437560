package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/*
 * Stand-in for Guava's AbstractFuture.SetFuture (private in the served Guava; not exposed): lets
 * DispatchTask case 28 compile; nothing of the app runs it.
 */
public final class SetFutureTask implements Runnable {
    public final TimeoutFuture owner;
    public final ListenableFuture future;

    public SetFutureTask(TimeoutFuture owner, ListenableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    /** Copies the finished future's outcome into the owner while the owner still waits on this. */
    @Override
    public void run() {
        if (this.owner.value == this
                && FailureAwareFuture.ATOMIC_HELPER.casValue(this.owner, this, TimeoutFuture.getDoneValue(this.future))) {
            TimeoutFuture.complete(this.owner);
        }
    }
}
