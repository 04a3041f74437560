package unnamed;

import android.widget.ImageView;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.welrovan.editlib.ChangeIconSelectActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The icon select grid's cell (Compose content of the item at an index): the icon, a tap chooses it
 * ({@link ChangeIconSelectActivity#choose}).
 */
public final class ItemContentLambda implements Function4<LazyGridItemScope, Integer, Composer, Integer, Unit> {
    private final List<GridItem> items;
    private final ChangeIconSelectActivity activity;
    private final int kind;

    public ItemContentLambda(List<GridItem> items, ChangeIconSelectActivity activity, int kind) {
        this.items = items;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(LazyGridItemScope scope, Integer index, Composer composer, Integer changed) {
        GridItem item = this.items.get(index);
        // the modifier takes its default (mask bit 1)
        AndroidView_androidKt.AndroidView(ImageView::new, null, (ImageView view) -> {
            view.setImageDrawable(item.icon);
            view.setOnClickListener(v -> this.activity.choose(item.icon));
            return Unit.INSTANCE;
        }, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
