/*
 * A two-argument Kotlin suspend lambda that suspends on the Deferred it holds and returns that
 * job's value: invoke builds a fresh copy with create on the given continuation and runs its
 * invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/** Waits for the job and gives its value (CoroutineTask kind 4's blocking wait). */
public final class AwaitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Deferred job;
    private final int kind;
    /**
     * Resume point: 0 before await is called, 1 once it has been.
     */
    private int label;

    public AwaitBlock(Deferred job, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AwaitBlock(this.job, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AwaitBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A resume carrying a failure rethrows it here.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // If await suspends, its suspension marker is returned, and the resume later arrives
            // with label 1 and is passed straight through.
            result = this.job.await(this);
        }
        return result;
    }
}
