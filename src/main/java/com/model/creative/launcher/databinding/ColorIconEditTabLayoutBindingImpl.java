/*
 * Finds the tab strip and pager of the color-icon edit layout and passes them to its base class.
 * The public constructor maps three slots, and the private one casts them, clears the root's tag
 * and registers the binding. mDirtyFlags, held under the instance lock, tells whether a bind is
 * owed.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


public final class ColorIconEditTabLayoutBindingImpl extends ColorIconEditTabLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Puts the tab strip at slot 1 and the pager at slot 2. The root takes slot 0, giving the
        // 3 slots passed to mapBindings.
        sViewsWithIds.put(2131364343, 1);
        sViewsWithIds.put(2131364666, 2);
    }

    public ColorIconEditTabLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ColorIconEditTabLayoutBindingImpl(View view, Object[] bindings) {
        // Slot 1 must be a TabLayout and slot 2 a ViewPager2, or the cast throws
        // ClassCastException before the fields are set.
        super(null, view, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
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
            // Marks a bind as owed and schedules it. The pass only resets the flag, because the
            // layout has no variables.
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
