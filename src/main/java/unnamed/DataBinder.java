package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The data-binding base class as the search module's binding mapper calls it: finds a layout's
 * bound views (ViewDataBinding.mapBindings) for a mapper, which lies outside the bindings.
 */
public abstract class DataBinder extends ViewDataBinding {
    protected DataBinder(View root) {
        super(null, root, 0);
    }

    /**
     * The views of root's layout by binding index: index 0 is the root (its "layout/..._0" tag),
     * the others come from viewsWithIds (view id to index).
     */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
