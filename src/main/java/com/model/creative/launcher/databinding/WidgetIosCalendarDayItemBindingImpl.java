/*
 * Supplies the calendar day item binding: it finds the item's views, passes the ImageView and
 * TextView to WidgetIosCalendarDayItemBinding and tracks one pending-rebind bit.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DataBinder;

public final class WidgetIosCalendarDayItemBindingImpl extends WidgetIosCalendarDayItemBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes itemBg and slot 2 becomes itemTv.
        sViewsWithIds.put(2131363103, 1);
        sViewsWithIds.put(2131363107, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public WidgetIosCalendarDayItemBindingImpl(View view) {
        // DataBinder.mapBindings is asked for three slots with these ids, and the private
        // constructor reads slots 0 to 2 of what it returns.
        this(view, DataBinder.mapBindings(view, 3, null, sViewsWithIds));
    }
    private WidgetIosCalendarDayItemBindingImpl(View view, Object[] bindings) {
        // Passes a null component; slot 0 is cast to FrameLayout below only to clear its tag.
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2]);
        ((android.widget.FrameLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
