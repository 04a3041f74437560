package com.model.creative.launcher.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import unnamed.DataBinder;

/**
 * Binds a single TabLayout from slot 0; no id map is needed because it is the only view.
 */
public final class FolderSuperConfigTabLayoutBindingImpl extends DataBinder {

    public static final int NO_BINDING_ID;
    private long mDirtyFlags;
    public final TabLayout tabLayout;

    public FolderSuperConfigTabLayoutBindingImpl(View view) {
        TabLayout layout = (TabLayout) DataBinder.mapBindings(view, 1, null, null)[0];
        super(NO_BINDING_ID, view, null);
        this.tabLayout = layout;
        this.mDirtyFlags = -1;
        layout.setTag(null);
        setRootTag(view);
        // mark everything dirty so the first rebind runs
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate, so a pass only resets the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports true from construction until executeBindings next runs.
     */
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
}
