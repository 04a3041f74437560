/*
 * Binds a layout whose root is a single TextView, passing the root to its superclass with no
 * component and 0 observable fields. It clears the root's tag, registers this binding on it and
 * schedules a first bind. mDirtyFlags, guarded by the instance lock, tells whether a bind is owed.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class CustomWidgetTextViewChildBindingImpl extends CustomWidgetTextViewChildBinding {
    public static final int bindingVersion = 0;
    private long mDirtyFlags = -1;

    public CustomWidgetTextViewChildBindingImpl(View view) {
        // Requests one slot and no id map, so slot 0 is the root.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private CustomWidgetTextViewChildBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // A root that is not a TextView fails this cast with ClassCastException.
        TextView textView = (TextView) bindings[0];
        textView.setTag((Object) null);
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
            // Answers true from construction or invalidateAll until executeBindings sets the flag
            // to 0.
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
