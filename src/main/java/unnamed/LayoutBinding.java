/*
 * Data binding for a layout with a header view and a recycler view but no bound variables, so
 * binding work reduces to one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is set. All three hold
 * the lock on this, so the flag is read and written consistently across threads.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

public final class LayoutBinding
        extends LayoutBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Built once when the class loads and shared by every instance of the binding.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.linear_container, 1);
        VIEW_INDEX_MAP.put(R.id.recycler_view, 2);
    }

    public LayoutBinding(DataBindingComponent bindingComponent,
                         View root,
                         View headerView,
                         RecyclerView recyclerView) {
        super(bindingComponent, root, headerView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /** The layout binds no variables. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
