package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body of the theme detail. Kind 4 (launched when the detail's load completes) shows
 * the recommendations the load put in the detail's items: its grid ({@link AppGridAdapter2}'s detail
 * form) redraws on the main thread.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AppGridAdapter2 holder;
    private final int kind;

    public SuspendTask(AppGridAdapter2 holder, Continuation completion, int kind) {
        super(2, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendTask(this.holder, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        new Handler(Looper.getMainLooper()).post(this.holder::notifyDataSetChanged);
        return Unit.INSTANCE;
    }
}
