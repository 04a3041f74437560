/*
 * Builds FolderSuperConfigSectionBackgroundBinding from a view tree: mapBindings fills two slots,
 * slot 1 becomes bgIv, and the root, which must be a ConstraintLayout, has its tag replaced by
 * this binding. The constructor and invalidateAll set the dirty flag and request a rebind.
 * executeBindings clears the flag, and hasPendingBindings reads it under the same lock.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigSectionBackgroundBindingImpl extends FolderSuperConfigSectionBackgroundBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362084, 1);
    }

    public FolderSuperConfigSectionBackgroundBindingImpl(View view) {
        // Two slots: the root in slot 0 and the single id above in slot 1.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }
    private FolderSuperConfigSectionBackgroundBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (ShapeableImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
     * The all-ones initial value lasts only until the constructor body sets it to 1; any nonzero
     * value means a rebind is still pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
