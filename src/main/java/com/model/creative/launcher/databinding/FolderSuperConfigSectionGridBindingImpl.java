/*
 * Binds a three-slot layout whose root is a ConstraintLayout. The public constructor has
 * mapBindings fill an array from the root view and the key table. The private one hands slots 1
 * and 2 to the parent as a ShapeableImageView and a TextView. The dirty flag then only records
 * whether a rebind is pending: the constructor and invalidateAll set it, and executeBindings
 * clears it because nothing is bound.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigSectionGridBindingImpl extends FolderSuperConfigSectionGridBinding {

    private long mDirtyFlags;
    /**
     * Each key maps to the slot of the bindings array that mapBindings fills with the matching
     * view; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362873, 1);
        sViewsWithIds.put(2131362879, 2);
    }

    public FolderSuperConfigSectionGridBindingImpl(View view) {
        // The count of 3 is the array length: the root plus the two keyed slots.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private FolderSuperConfigSectionGridBindingImpl(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // mark everything dirty so the first rebind runs
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
