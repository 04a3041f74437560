/*
 * Binds the tab decoration content layout, a FrameLayout root with a RecyclerView and a
 * ProgressBar, and keeps the single dirty bit used to report a pending rebind.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class TabDecorationContentBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two entries fill slots 1 and 2 of the three-slot bindings array built below.
        sViewsWithIds.put(2131362501, 1);
        sViewsWithIds.put(2131363697, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TabDecorationContentBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }
    private TabDecorationContentBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        // Slot 2 must hold a ProgressBar and slot 1 a RecyclerView; a different view type at
        // either id stops construction with ClassCastException.
        ProgressBar progressBar = (ProgressBar) bindings[2];
        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // The lock on this makes the flag write visible to hasPendingBindings and executeBindings
        // when they run on other threads.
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
        // Stays true from construction or invalidateAll until executeBindings runs: a flag value
        // of 1 gives true, and 0 gives false.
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
