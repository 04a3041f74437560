/*
 * Binds the calendar layout by mapping three slots and passing the root ConstraintLayout and the
 * RecyclerView to the base class. It then clears the root's tag, registers itself on the root and
 * schedules a first bind. mDirtyFlags, guarded by the instance lock, marks a bind as owed (1) or
 * done (0).
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class CustomCalendarLayoutBindingImpl extends CustomCalendarLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Maps two ids to slots 1 and 2, and the root fills slot 0.
        sViewsWithIds.put(2131362156, 1);
        sViewsWithIds.put(2131362163, 2);
    }

    public CustomCalendarLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private CustomCalendarLayoutBindingImpl(View view, Object[] bindings) {
        // calendarContent is the root at slot 0, while the RecyclerView comes from slot 2. The
        // ImageView at slot 1 is not passed to the base class.
        super(null, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        ImageView imageView = (ImageView) bindings[1];
        this.mDirtyFlags = -1;
        // Clears the tag on the root through calendarContent, the same view found at slot 0.
        this.calendarContent.setTag((Object) null);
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
