package unnamed;

import android.view.View;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows a wallpaper feed's loaded list in place of the loading spinner (ActionHandler kind 19
 * launches it on the main thread once the first load is done).
 */
public final class FeedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WallpaperFeedView feed;
    private final int kind;

    public FeedRefreshTask(WallpaperFeedView feed, Continuation completion, int kind) {
        super(2, completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FeedRefreshTask(this.feed, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FeedRefreshTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.feed.getBinding().progressBar.setVisibility(View.GONE);
        this.feed.getAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
