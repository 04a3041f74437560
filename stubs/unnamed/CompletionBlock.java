/*
 * Runs the stored block once as a coroutine and completes the future's completer with its value,
 * or cancels it on CancellationException, or fails it on any other throwable; a suspended block
 * finishes through invokeSuspend's second branch.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/*
 * Stand-in for the work runtime's future coroutine (launchFuture's body is package-private; not
 * exposed): lets EventStoreTask.attachCompleter compile; nothing of the app runs it.
 */
/** Runs the block in its scope and completes the future with its result, failure or cancellation. */
public final class CompletionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function2 block;
    private final CallbackToFutureAdapter.Completer completer;
    private final int kind;
    private Object scope;
    private int label;

    public CompletionBlock(Function2 block, CallbackToFutureAdapter.Completer completer, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        CompletionBlock started = new CompletionBlock(this.block, this.completer, completion, this.kind);
        started.scope = value;
        return started;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CompletionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (this.label == 0) {
                this.label = 1;
                result = this.block.invoke(this.scope, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            this.completer.set(result);
        } catch (CancellationException e) {
            this.completer.setCancelled();
        } catch (Throwable t) {
            this.completer.setException(t);
        }
        return Unit.INSTANCE;
    }
}
