/*
 * Binds a layout whose root is a single MyMarqueeTextView. It maps one slot with no id table,
 * checks the root's type, clears its tag, registers this binding on it and schedules a first bind.
 * mDirtyFlags, read and written under the instance lock, records whether a bind is owed.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import com.model.creative.launcher.widget.MyMarqueeTextView;

import androidx.databinding.ViewDataBinding;

public final class CustomWidgetMarqueeTextViewChildBindingImpl extends ViewDataBinding {
    public static final int bindingVersion = 0;
    /**
     * Begins nonzero, so hasPendingBindings would answer true even before the constructor sets 1.
     */
    private long mDirtyFlags = -1;

    public CustomWidgetMarqueeTextViewChildBindingImpl(View view) {
        // One slot and no id map means slot 0 holds only the root.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private CustomWidgetMarqueeTextViewChildBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // If the root is not a MyMarqueeTextView, this cast throws ClassCastException.
        MyMarqueeTextView myMarqueeTextView = (MyMarqueeTextView) bindings[0];
        myMarqueeTextView.setTag((Object) null);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
