package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.welrovan.theme.store.ThemeLatestView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the latest themes of the store's catalogue (on the dispatcher it is launched on), then
 * shows them on the page and closes its loading dialog.
 */
public final class LoadLatestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ThemeLatestView view;
    private final int kind;

    public LoadLatestCoroutine(ThemeLatestView view, Continuation completion, int kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadLatestCoroutine(this.view, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadLatestCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ArrayList themes = ThemeLatestView.loadLatestThemes(this.view);
        // On the main looper: the view may be attaching now, and View.post from a worker can lose it then.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.view.themeList.clear();
            this.view.themeList.addAll(themes);
            if (this.view.adapter != null) {
                this.view.adapter.notifyDataSetChanged();
            }
            if (this.view.progressDialog != null) {
                this.view.progressDialog.dismiss();
                this.view.progressDialog = null;
            }
        });
        return Unit.INSTANCE;
    }
}
