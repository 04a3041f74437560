/*
 * A two-argument suspend lambda that fetches the source's url with Request.fetch and stores the
 * body's result in the holder's data field, then finishes with Unit.
 */
package unnamed;

import com.lib.request.Request;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Downloads a source's data into its holder (AppWebView's download, ThemeCoroutine kind 0). */
public final class DownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final DataSource source;
    private final DataHolder holder;
    private final int kind;

    public DownloadCoroutine(DataSource source, DataHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.source = source;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance sharing the same source and holder, so every run
        // writes into that one holder.
        return new DownloadCoroutine(this.source, this.holder, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The body never suspends, so Unit comes straight back from this call.
        return ((DownloadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** A failed download leaves the holder empty. */
    @Override
    public Object invokeSuspend(Object result) {
        try {
            // Only IOException is caught: the assignment is then skipped, and any other exception
            // reaches the caller.
            this.holder.data = Request.fetch(this.source.url);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
