/*
 * Concrete binding for the widget theme item layout. The static table maps the two image view ids
 * to slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root FrameLayout. The
 * layout has no variables or observables, so a single dirty bit records whether a rebind is
 * pending. executeBindings does nothing but clear that bit.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.model.creative.launcher.R;

public final class WidgetThemesItemLayoutBindingImpl extends WidgetThemesItemLayoutBinding {
    /**
     * Maps each view id to its index in the bindings array; each index must stay below the array
     * size of 3 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending; every read and write happens under the instance
     * lock.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.selected, 2);
    }

    public WidgetThemesItemLayoutBindingImpl(View view) {
        // The array size 3 covers the root plus the two mapped image views.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private WidgetThemesItemLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled pass and hasPendingBindings
            // both see pending work.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only marks the binding clean.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
