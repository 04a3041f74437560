/*
 * Binds the clock widget layout. It exposes the background ImageView and the week TextView as
 * public fields, while the two TextClock views are only type-checked. The constructor fills a
 * five-slot array, stores the two fields, tags the root and requests one rebind. There are no
 * variables, so executeBindings only resets the dirty bit.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TextClockIosWidgetLayoutBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362234, 1);
        sViewsWithIds.put(2131362261, 2);
        sViewsWithIds.put(2131362237, 3);
        sViewsWithIds.put(2131362263, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 1 of the bindings array, assigned once in the constructor.
     */
    public final android.widget.ImageView clockBg;
    /**
     * Slot 4, the view whose id is listed last in sViewsWithIds.
     */
    public final android.widget.TextView clockWeek;

    public TextClockIosWidgetLayoutBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private TextClockIosWidgetLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        ImageView bgView = (ImageView) bindings[1];
        TextClock clock = (TextClock) bindings[3];
        // Slots 2 and 3 must both be TextClock views, and the casts check this.
        TextClock otherClock = (TextClock) bindings[2];
        TextView weekView = (TextView) bindings[4];
        View root = (ConstraintLayout) bindings[0];
        this.clockBg = bgView;
        this.clockWeek = weekView;
        // Runs after the fields are assigned; setRootTag then ties this binding to view so it can
        // be found from the view later.
        root.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 here is the same as the 0x1L used in the constructor: one pending rebind.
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
