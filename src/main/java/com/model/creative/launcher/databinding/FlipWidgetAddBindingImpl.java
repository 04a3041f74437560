/*
 * Fills FlipWidgetAddBinding from a view tree: mapBindings collects the views, slot 1 becomes bg,
 * and the root is tagged with this binding. A single dirty flag tracks whether a rebind is
 * pending. The constructor and invalidateAll set it and request a rebind, and executeBindings only
 * clears it, since nothing is bound to data.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class FlipWidgetAddBindingImpl extends FlipWidgetAddBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362083, 1);
        sViewsWithIds.put(2131361907, 2);
    }

    public FlipWidgetAddBindingImpl(View view) {
        // Three slots: the root in slot 0 and the two registered ids in slots 1 and 2.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private FlipWidgetAddBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 1 in the constructor, because field
     * initializers run right after super returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
