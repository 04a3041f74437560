/*
 * Data binding for a layout holding a RecyclerView. The constructor maps the view tree once, keeps
 * slot 1 as recyclerView and tags the root. With no variables, the dirty flags only mark that one
 * pass is due, and executeBindings clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * Binding of the icon studio's icon-pack list (IconStudioDialogFragment's layout, 2131558846):
 * the list (recycler_view) under the root; it binds no variables.
 */
public final class IconStudioBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    private long mDirtyFlags;

    static {
        // Registers recycler_view under binding slot 1, so mapBindings stores it at bindings[1].
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public IconStudioBinding(View view) {
        // An array size of 2 covers slots 0 and 1; slot 1 holds the list.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private IconStudioBinding(View view, Object[] bindings) {
        super((Object) null, view, 0);
        this.recyclerView = (RecyclerView) bindings[1];
        this.mDirtyFlags = -1;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks the single pending pass, and requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
