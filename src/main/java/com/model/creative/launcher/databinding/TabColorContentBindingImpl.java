/*
 * Binds a FrameLayout root holding one RecyclerView and tracks only whether a rebind is pending,
 * since there are no variables to apply.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class TabColorContentBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362313, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TabColorContentBindingImpl(View view) {
        // Two slots: 0 for the root and 1 for the single id listed in sViewsWithIds.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }
    private TabColorContentBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // The cast fails with ClassCastException if the view with the listed id is not a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings, which drops the dirty bit set just
        // above.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // Only clears the flags, because the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
