/*
 * Wraps a view tree in a binding that exposes no views and accepts no variables, so its only state
 * is a dirty-flag word. The constructor maps the tree, stores the binding on the root and marks
 * itself dirty. requestRebind later leads to executeBindings, which clears the flag, and
 * hasPendingBindings reports whether that has happened yet.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DownloadProgressContentDialogBindingImpl extends ViewDataBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363702, 1);
        sViewsWithIds.put(2131364012, 2);
        sViewsWithIds.put(2131363694, 3);
    }

    public DownloadProgressContentDialogBindingImpl(View view) {
        // Four slots: slot 0 for the root and one slot each for the three ids registered above.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }
    private DownloadProgressContentDialogBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view. It runs after the cast above, which
        // throws ClassCastException unless slot 0 is a ConstraintLayout.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
