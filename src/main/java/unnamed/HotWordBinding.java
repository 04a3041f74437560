/*
 * Binding for a layout with no variables or expressions, so its only state is dirtyFlags.
 * invalidateAll sets a flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any flag is left.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * The generated half of HotWordLayoutBinding; the search module's mapper makes it from the
 * mapped views (slot 0 is the root).
 */
public final class HotWordBinding extends HotWordLayoutBinding {
    /**
     * Maps each view id to its slot (1 to 4) in the mapped-views array the mapper builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_refresh, 1);
        sViewsWithIds.put(R.id.show_icon, 2);
        sViewsWithIds.put(R.id.refresh_icon, 3);
        sViewsWithIds.put(R.id.hot_word_recycler, 4);
    }

    /** The root, which keeps the layout's own tag. */
    public final LinearLayout tagView;
    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public HotWordBinding(DataBindingComponent bindingComponent, View root, RecyclerView hotWordRecycler,
            LinearLayout hotWordLayout, ImageView refreshIcon, ImageButton showIcon, FrameLayout refreshButton) {
        super(bindingComponent, root, hotWordRecycler, hotWordLayout, refreshIcon, showIcon, refreshButton);
        this.tagView = hotWordLayout;
    }

    @Override
    public boolean hasPendingBindings() {
        // Every access to dirtyFlags locks on the binding, so a flag set by invalidateAll is not
        // lost to a concurrent clear in executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock; it schedules the rebind that ends in executeBindings clearing
        // the flag.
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
        // Returns false for any variableId, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }
}
