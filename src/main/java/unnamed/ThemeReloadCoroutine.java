/*
 * A Kotlin suspend lambda of two arguments that, when run, makes the feed load its theme data once
 * and then finishes with Unit. loadThemeData is called without a continuation, so the whole run
 * happens inside invokeSuspend. create copies the feed and kind into a fresh instance for each
 * start.
 */
package unnamed;

import com.welrovan.theme.store.view.ThemeFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The theme feed's reload (kind 5): its themes read again from the store's catalogue.
 */
public final class ThemeReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ThemeFeedView feed;
    private final int kind;

    public ThemeReloadCoroutine(ThemeFeedView feed, Continuation completion, int kind) {
        // The 2 is the lambda's arity, matching Function2.
        super(2, completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ThemeReloadCoroutine(this.feed, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds a new instance through create, so each run gets its own continuation; the
        // scope argument goes unused.
        return ((ThemeReloadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ThemeFeedView.loadThemeData(this.feed);
        return Unit.INSTANCE;
    }
}
