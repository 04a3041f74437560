/*
 * Holds the recent-apps card's views for data binding and tracks whether a rebind is due in one
 * flag word guarded by the instance lock. invalidateAll sets that flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * The generated half of RecentAppsLayoutBinding; the search module's mapper makes it from the
 * mapped views (slot 0 is the root).
 */
public final class RecentAppsBinding extends RecentAppsLayoutBinding {
    /**
     * Maps each view id to its slot among the mapped views: the expand button to 1, the recent
     * list to 2 and the expand list to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_expand, 1);
        sViewsWithIds.put(R.id.recent_recycler, 2);
        sViewsWithIds.put(R.id.expand_recycler, 3);
    }

    /** The root, which keeps the layout's own tag. */
    public final LinearLayout tagView;
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    public RecentAppsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView expandButton,
            LinearLayout rootLayout, RecyclerView recentRecycler, RecyclerView expandRecycler) {
        super(bindingComponent, root, expandButton, recentRecycler, expandRecycler);
        this.tagView = rootLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, and the rebind it schedules clears
        // the flag in executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
