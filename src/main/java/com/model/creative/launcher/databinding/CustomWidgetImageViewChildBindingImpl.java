/*
 * Binds a layout whose root is a single ImageView. It maps one slot with no id table, clears the
 * image's tag, registers this binding on the root and schedules a first bind. mDirtyFlags, guarded
 * by the instance lock, tracks whether that bind is still owed.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class CustomWidgetImageViewChildBindingImpl extends ViewDataBinding {
    public static final int bindingVersion = 0;
    /**
     * Starts at -1, a nonzero value, so a bind counts as owed from the moment the object exists
     * until executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public CustomWidgetImageViewChildBindingImpl(View view) {
        // Asks for one slot and passes no id map, so slot 0 is the root view itself.
        this(view, mapBindings(null, view, 1, null, null));
    }

    private CustomWidgetImageViewChildBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        ImageView imageView = (ImageView) bindings[0];
        // The ImageView at slot 0 is the root, so this clears the root's tag.
        imageView.setTag((Object) null);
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
