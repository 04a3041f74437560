/*
 * Binds a one-view layout whose root is itself a TextView, published as title, and extends
 * ViewDataBinding directly. mapBindings gets one slot and no key table because only the root is
 * needed. The dirty flag only records a pending rebind: the constructor and invalidateAll set it,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigSectionTitleBindingImpl extends ViewDataBinding {

    /**
     * Fixed at 0 in the static block and passed to ViewDataBinding as the count of observed local
     * fields.
     */
    public static final int NO_BINDING_ID;
    private long mDirtyFlags;
    public final TextView title;

    public FolderSuperConfigSectionTitleBindingImpl(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private FolderSuperConfigSectionTitleBindingImpl(View view, Object[] bindings) {
        super(null, view, NO_BINDING_ID);
        TextView textView = (TextView) bindings[0];
        this.title = textView;
        this.mDirtyFlags = -1;
        // Clears the root's plain tag after mapping; setRootTag then links this binding to the
        // view.
        textView.setTag(null);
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

    static {
        NO_BINDING_ID = 0;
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
