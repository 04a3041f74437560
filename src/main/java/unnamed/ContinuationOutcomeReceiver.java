/*
 * Adapts an Android OutcomeReceiver to a ResumableContinuation, using the inherited AtomicBoolean
 * as a done flag. Whichever of onResult or onError first flips the flag from false to true resumes
 * the continuation. Any later call finds the flag already true and does nothing.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation-based implementation of {@link OutcomeReceiver} that checks and ensures that
 * the given continuation is resumed at most once.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final ResumableContinuation continuation;

    public ContinuationOutcomeReceiver(ResumableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        if (compareAndSet(false, true)) {
            // Errors are wrapped by ResultUtils.createFailure, while results pass to resumeWith as
            // they are.
            continuation.resumeWith(ResultUtils.createFailure(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
