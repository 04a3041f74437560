/*
 * Binds a two-slot layout: a FrameLayout root at slot 0 and one keyed ImageView at slot 1, which
 * is cast but not exposed. A nonzero dirty flag means a rebind is pending. The constructor and
 * invalidateAll set it to 1, and executeBindings resets it to 0 because no variables exist.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ItemShapeOptionBindingImpl extends ViewDataBinding {

    private long mDirtyFlags;
    /**
     * Holds a single key, mapped to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364128, 1);
    }

    public ItemShapeOptionBindingImpl(View view) {
        // Two slots: the root plus the one keyed image.
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private ItemShapeOptionBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        ImageView imageView = (ImageView) bindings[1];
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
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
