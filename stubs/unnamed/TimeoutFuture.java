package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;

/*
 * Stand-in for Guava's TimeoutFuture (package-private in the served Guava, which offers it only
 * through Futures.withTimeout; not exposed): lets DispatchTask case 28, its timer's firing,
 * compile; nothing of the app runs it.
 */
public final class TimeoutFuture extends FailureAwareFuture {
    /** The future that must finish in time. */
    public ListenableFuture delegate;
    /** The scheduled time-out. */
    public Delayed timer;

    /** A finished future's outcome as a value: a Cancellation, a Failure or its result. */
    public static Object getDoneValue(ListenableFuture future) {
        if (future.isCancelled()) {
            return new Cancellation(false);
        }
        try {
            return Futures.getDone(future);
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        }
    }

    /** Wakes the threads waiting for the future's value. */
    public static void complete(TimeoutFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
