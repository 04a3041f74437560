package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.welrovan.theme.store.view.WallpaperFeedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads a wallpaper feed's list (on the dispatcher it is launched on; kind 0 the first load, shown
 * by ActionHandler kind 19 once done; 1 a reload, which shows it in place of the loading spinner).
 */
public final class WallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WallpaperFeedView feed;
    private final int kind;

    public WallpaperCoroutine(WallpaperFeedView feed, Continuation completion, int kind) {
        super(2, completion);
        this.feed = feed;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WallpaperCoroutine(this.feed, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WallpaperCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        WallpaperFeedView.loadWallpapers(this.feed);
        if (this.kind == 0) {
            return Unit.INSTANCE;
        }
        // On the main looper: the view may be attaching now, and View.post from a worker can lose it then.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.feed.getBinding().progressBar.setVisibility(View.GONE);
            this.feed.getAdapter().notifyDataSetChanged();
        });
        return Unit.INSTANCE;
    }
}
