/*
 * Binds a three-slot layout rooted in a LinearLayout. The two keyed slots are cast to ImageView
 * and TextView but exposed through no field, so callers reach only the root. Because the layout
 * declares no variables, the binding cycle is just a dirty flag: construction and invalidateAll
 * set it, and executeBindings clears it.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemColorConfigOptionBindingImpl extends ViewDataBinding {

    private long mDirtyFlags;
    /**
     * Keys map to slots 1 and 2 of the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362281, 1);
        sViewsWithIds.put(2131362282, 2);
    }

    public ItemColorConfigOptionBindingImpl(View view) {
        // Three slots: the root at 0 plus the two keyed entries.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemColorConfigOptionBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // The casts throw ClassCastException during construction if the layout's views are of
        // another type.
        ImageView imageView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
