/*
 * Binds the tab color config content layout. mapBindings gathers its root and four listed views
 * into a five-slot array, and the constructor checks each view's type by casting it. There are no
 * variables or observed fields, so the one dirty bit set at construction or by invalidateAll is
 * simply cleared when executeBindings runs.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;

import androidx.databinding.ViewDataBinding;

public final class TabColorConfigContentBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362283, 1);
        sViewsWithIds.put(2131362301, 2);
        sViewsWithIds.put(2131362986, 3);
        sViewsWithIds.put(2131361928, 4);
    }
    /**
     * Starts with every bit set; the constructor resets it to 1, meaning one pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public TabColorConfigContentBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private TabColorConfigContentBindingImpl(View view, Object[] bindings) {
        // Passes a null binding component and zero observed fields, which is why onFieldChange
        // never has a field to react to.
        super(null, view, 0);
        ColorPickSatView satView = (ColorPickSatView) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        LinearLayout layout = (LinearLayout) bindings[2];
        ColorPickHueView hueView = (ColorPickHueView) bindings[3];
        ((ConstraintLayout)bindings[0]).setTag(null);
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
