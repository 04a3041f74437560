/*
 * Binds a layout that is a single TabLayout, exposed as tabLayout; mapBindings is asked for one
 * slot with no key table, so slot 0 is the root itself. A nonzero dirty flag means a rebind is
 * pending. It is set by the constructor and invalidateAll and cleared by executeBindings, which
 * binds nothing else.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigTabLayoutBindingImpl extends ViewDataBinding {

    /**
     * Zero, handed to ViewDataBinding as the number of observed local fields.
     */
    public static final int NO_BINDING_ID;
    private long mDirtyFlags;
    public final TabLayout tabLayout;

    public FolderSuperConfigTabLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private FolderSuperConfigTabLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, NO_BINDING_ID);
        TabLayout layout = (TabLayout) bindings[0];
        this.tabLayout = layout;
        this.mDirtyFlags = -1;
        // The TabLayout is the root, so this clears the root's plain tag before setRootTag stores
        // the binding on it.
        layout.setTag(null);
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
