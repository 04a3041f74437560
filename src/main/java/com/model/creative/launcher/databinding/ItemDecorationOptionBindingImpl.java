/*
 * Binds a three-slot layout whose FrameLayout root holds two keyed ImageViews in slots 1 and 2;
 * the ImageViews are cast but not stored in fields. The only state is the dirty flag. The
 * constructor and invalidateAll set it and request a rebind, and executeBindings clears it, which
 * ends what hasPendingBindings reports.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ItemDecorationOptionBindingImpl extends ViewDataBinding {

    private long mDirtyFlags;
    /**
     * Each key selects the bindings slot that mapBindings fills with the matching view.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362499, 1);
        sViewsWithIds.put(2131362500, 2);
    }

    public ItemDecorationOptionBindingImpl(View view) {
        // Three slots: the root plus the two keyed images.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemDecorationOptionBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        ImageView firstImage = (ImageView) bindings[1];
        ImageView secondImage = (ImageView) bindings[2];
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
