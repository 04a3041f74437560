/*
 * Binds a three-slot layout rooted in a FrameLayout, casting the keyed slots to ImageView and
 * TextView without keeping them in fields. A nonzero dirty flag means a rebind is pending. The
 * constructor and invalidateAll set it to 1, and executeBindings resets it to 0 since there is
 * nothing to bind.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemColorOptionBindingImpl extends ViewDataBinding {

    /**
     * Any nonzero value means pending; the constructor replaces this initial -1 with 1.
     */
    private long mDirtyFlags = -1;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362295, 2);
    }

    public ItemColorOptionBindingImpl(View rootView) {
        // Three slots: the FrameLayout root at 0 and the two keyed views at 1 and 2.
        this(rootView, mapBindings(null, rootView, 3, null, sViewsWithIds));
    }

    private ItemColorOptionBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, 0);
        ImageView image = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(rootView);
        // mark everything dirty so the first rebind runs
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag, read under the lock, was 0.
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
