/*
 * Binds the card manager layout. The constructor maps the layout's views into an array once, keeps
 * the toolbar and recycler view from it, and marks the binding dirty. The layout has no variables
 * or expressions, so executeBindings only clears the dirty flag; a binding stays pending just
 * until the next rebind runs.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** Binding of the search card manager's screen (layout card_manager). */
public final class CardManagerBinding extends ViewDataBinding {
    /**
     * Gives the array slot for each view id. Slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final Toolbar toolbar;
    /** The cards, one row each, in their order. */
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1;

    public CardManagerBinding(View view) {
        // Three slots: the root, the toolbar and the recycler view.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CardManagerBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout binds no expressions.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
