/*
 * Implements a job that stays active from creation: it reports active, not completed and not
 * cancelled, and cancel does nothing. Handler and child registrations get NoOpHandle.INSTANCE and
 * the handler is not kept. Waiting for completion or asking for a cancellation cause throws, since
 * this job reaches neither state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements Job {
    /**
     * Single shared instance, built with EmptyCoroutineContext.INSTANCE as its key.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(EmptyCoroutineContext.INSTANCE);

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final DisposableHandle registerHandler(HandlerFunction handlerFunction) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object awaitCompletion(ContinuationImpl continuationImpl) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(ChildJob childJob) {
        return NoOpHandle.INSTANCE;
    }

    /**
     * The handler is dropped, so it is never invoked, not even when invokeImmediately is true.
     */
    @Override
    public final DisposableHandle registerCompletionHandler(boolean onCancelling, boolean invokeImmediately, CompletionHandler completionHandler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    /**
     * Returns false because there is nothing to start: the job is already active.
     */
    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
