/*
 * Binds the theme selection screen layout and publishes two of its views: the list as selectRv and
 * a text view as themeSelectGoto. The constructor gathers the root and five listed views into a
 * six-slot array, type-checks the guidelines and title, stores the two fields and requests one
 * rebind, which only clears the dirty bit.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ThemeSelectLayoutBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id at slot 3 becomes selectRv, and the one at slot 5 becomes themeSelectGoto.
        sViewsWithIds.put(2131364038, 1);
        sViewsWithIds.put(2131362891, 2);
        sViewsWithIds.put(2131364036, 3);
        sViewsWithIds.put(2131362892, 4);
        sViewsWithIds.put(2131364468, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Final, and set once from slot 3 of the bindings array.
     */
    public final androidx.recyclerview.widget.RecyclerView selectRv;
    public final android.widget.TextView themeSelectGoto;

    public ThemeSelectLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }
    private ThemeSelectLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        Guideline startGuideline = (Guideline) bindings[2];
        // Slots 2 and 4 must both be Guidelines; swapping an index here would throw
        // ClassCastException wherever the view types differ.
        Guideline endGuideline = (Guideline) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        TextView titleView = (TextView) bindings[1];
        TextView gotoView = (TextView) bindings[5];
        this.selectRv = recyclerView;
        this.themeSelectGoto = gotoView;
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Seeds one pending rebind so that executeBindings runs once after construction.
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
        synchronized(this) {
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
