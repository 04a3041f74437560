/*
 * Binds the clock layout by resource id. mapBindings places the root at slot 0, analog_clock_dail
 * at slot 1 and analog_clock at slot 2, and the constructor reorders these into the parent's
 * parameter order. The dirty flag records whether a rebind is pending, and executeBindings only
 * clears it because there are no variables.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.R;

import androidx.databinding.ViewDataBinding;

public final class LibClockWidgetLayoutBindingImpl extends LibClockWidgetLayoutBinding {

    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.analog_clock_dail, 1);
        sViewsWithIds.put(R.id.analog_clock, 2);
    }

    public LibClockWidgetLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LibClockWidgetLayoutBindingImpl(View view, Object[] bindings) {
        // The order follows the parent constructor, not slot order: slot 2 becomes analogClock,
        // slot 1 analogClockDail and slot 0 analogClockRoot.
        super(null, view, (AnalogClock) bindings[2], (AnalogClock) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // analogClockRoot is slot 0, the root itself, so this clears the root's plain tag before
        // setRootTag attaches the binding.
        this.analogClockRoot.setTag(null);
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
