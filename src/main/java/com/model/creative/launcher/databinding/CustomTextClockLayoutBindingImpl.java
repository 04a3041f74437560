/*
 * Binds the text-clock layout by mapping two slots, checking that slot 1 holds an ImageView,
 * clearing the root's tag and registering on the root. mDirtyFlags, under the instance lock,
 * records whether a bind is owed.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class CustomTextClockLayoutBindingImpl extends CustomTextClockLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The single id maps to slot 1, and the root takes slot 0, which makes the 2 slots
        // requested below.
        sViewsWithIds.put(2131364403, 1);
    }

    public CustomTextClockLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
    }

    private CustomTextClockLayoutBindingImpl(View view, Object[] bindings) {
        // Arguments are given as (0, view, null): no observable fields and no binding component.
        super(0, view, (Object) null);
        ImageView imageView = (ImageView) bindings[1];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        synchronized (this) {
            // Marks a bind as owed before scheduling, so hasPendingBindings is true until
            // executeBindings resets it.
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
            this.mDirtyFlags = 1;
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
