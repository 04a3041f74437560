/*
 * Builds FlipWidgetConfigItemBinding from a view tree: mapBindings sorts the tree into six slots,
 * and the constructor hands the typed slots to the base class and stores this binding on the root.
 * Its one piece of state, mDirtyFlags, is set to 1 by the constructor and by invalidateAll, both
 * of which then call requestRebind. executeBindings clears it, and hasPendingBindings reads it
 * under the same lock.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.views.InterceptFrameLayout;

public final class FlipWidgetConfigItemBindingImpl extends FlipWidgetConfigItemBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364851, 1);
        sViewsWithIds.put(2131364847, 2);
        sViewsWithIds.put(2131364855, 3);
        sViewsWithIds.put(2131364844, 4);
        sViewsWithIds.put(2131364842, 5);
    }

    public FlipWidgetConfigItemBindingImpl(View view) {
        // Six slots: the root in slot 0 plus the five registered ids in slots 1 to 5.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }
    private FlipWidgetConfigItemBindingImpl(View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the root
        // becomes flipWidgetItem, slot 5 widgetDelete, slot 4 widgetEdit, slot 2 widgetPreview and
        // slot 3 widgetTitle.
        super(null, view
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (ImageView) bindings[4]
            , (InterceptFrameLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.flipWidgetItem.setTag(null);
        setRootTag(view);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
