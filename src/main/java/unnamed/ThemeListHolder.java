package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A theme list and the adapter that shows it; ThemeCoroutine's default kind redraws it once loaded. */
public final class ThemeListHolder implements CoroutineScope {
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
