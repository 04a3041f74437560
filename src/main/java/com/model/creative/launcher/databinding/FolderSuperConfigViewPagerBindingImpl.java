/*
 * Binds a layout that is a single ViewPager2, exposed as viewPager; one slot and no key table are
 * mapped, so slot 0 is the root itself. The constructor and invalidateAll set the dirty flag,
 * executeBindings clears it, and hasPendingBindings reports it, with every access under the
 * instance lock.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;

public final class FolderSuperConfigViewPagerBindingImpl extends ViewDataBinding {

    /**
     * Zero, passed to ViewDataBinding as the count of observed local fields.
     */
    public static final int NO_BINDING_ID;
    private long mDirtyFlags;
    public final ViewPager2 viewPager;

    public FolderSuperConfigViewPagerBindingImpl(View view) {
        this(view, mapBindings(null, view, 1, null, null));
    }

    private FolderSuperConfigViewPagerBindingImpl(View view, Object[] bindings) {
        super(null, view, NO_BINDING_ID);
        ViewPager2 pager = (ViewPager2) bindings[0];
        this.viewPager = pager;
        this.mDirtyFlags = -1;
        // The pager is the root view, so its plain tag is cleared here before setRootTag stores
        // this binding on it.
        pager.setTag(null);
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
