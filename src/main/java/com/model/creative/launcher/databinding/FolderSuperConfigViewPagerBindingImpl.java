package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.DataBinder;

/**
 * Binds a single ViewPager2 from slot 0; the one-slot count leaves no room for other views.
 */
public final class FolderSuperConfigViewPagerBindingImpl extends DataBinder {

    public static final int NO_BINDING_ID;
    private long mDirtyFlags;
    public final ViewPager2 viewPager;

    public FolderSuperConfigViewPagerBindingImpl(View view) {
        ViewPager2 pager = (ViewPager2) DataBinder.mapBindings(view, 1, null, null)[0];
        super(NO_BINDING_ID, view, null);
        this.viewPager = pager;
        this.mDirtyFlags = -1;
        pager.setTag(null);
        setRootTag(view);
        // mark everything dirty so the first rebind runs
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * A pass evaluates nothing and only marks the binding clean.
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
