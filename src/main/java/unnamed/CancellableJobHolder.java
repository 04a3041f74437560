/*
 * Keeps at most one job started from a fixed block in a scope built from the given context.
 * restartJob cancels any job still held, with a CancellationException, and then launches a new
 * one. cancelJob and onDetach both cancel the held job with a JobCancel and clear the reference,
 * so a later restartJob starts fresh.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJobHolder implements JobHandle {

    public final ComposableInvoke2 block;

    public final TaskScope scope;

    /**
     * Holds the job last launched by restartJob; it is null before the first restart and after
     * cancelJob or onDetach.
     */
    public ActiveJob job;

    public CancellableJobHolder(ScopeContext scopeContext, ComposableInvoke2 block) {
        this.block = block;
        this.scope = ComposeRuntimeKt.createScope(scopeContext);
    }

    @Override // unnamed.JobHandle
    public final void cancelJob() {
        CancellableTask task = this.job;
        if (task != null) {
            task.cancelWith(new JobCancel());
        }
        this.job = null;
    }

    @Override // unnamed.JobHandle
    public final void onDetach() {
        CancellableTask task = this.job;
        if (task != null) {
            task.cancelWith(new JobCancel());
        }
        this.job = null;
    }

    @Override // unnamed.JobHandle
    public final void restartJob() {
        CancellableTask task = this.job;
        if (task != null) {
            // The held job is cancelled before the new launch, so a job from an earlier start is
            // not left running beside the new one.
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            task.cancel(cancellationException);
        }
        this.job = CoroutineLauncher.launch(this.scope, null, null, this.block, 3);
    }
}
