/*
 * A coroutine body that runs a suspend block with the scope it was created for, then completes a
 * CompletableDeferred with the block's value, or exceptionally with anything thrown. The label
 * field makes a resumption after suspension skip straight to completion.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/** Runs a block in its scope and completes the job with what it gives or throws (CoroutineTask kind 4). */
public final class ExecutionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CompletableDeferred job;
    private final Function2 block;
    private final int kind;
    private Object scope;
    private int label;

    public ExecutionBlock(CompletableDeferred job, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ExecutionBlock task = new ExecutionBlock(this.job, this.block, completion, this.kind);
        // The scope is set only here, so invoke must go through create before the block runs.
        task.scope = value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExecutionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            // A failed resumption throws here and ends in completeExceptionally.
            ResultKt.throwOnFailure(result);
            // The first entry runs the block. If the block suspends, this returns; the later
            // resumption arrives with label 1 and the block's value as result, so it goes straight
            // to complete.
            if (this.label == 0) {
                this.label = 1;
                result = this.block.invoke(this.scope, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            this.job.complete(result);
        } catch (Throwable e) {
            this.job.completeExceptionally(e);
        }
        return Unit.INSTANCE;
    }
}
