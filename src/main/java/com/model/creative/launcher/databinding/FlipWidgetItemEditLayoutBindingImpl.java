/*
 * Builds FlipWidgetItemEditLayoutBinding from a view tree: mapBindings fills eight slots, slots 1
 * to 7 become the seven image items in order, and the root becomes widgetConfigColorLayout. The
 * root's tag is cleared and replaced with this binding. As no data is bound, the remaining work is
 * the dirty flag. The constructor and invalidateAll set it to 1 and call requestRebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class FlipWidgetItemEditLayoutBindingImpl extends FlipWidgetItemEditLayoutBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364833, 1);
        sViewsWithIds.put(2131364834, 2);
        sViewsWithIds.put(2131364835, 3);
        sViewsWithIds.put(2131364836, 4);
        sViewsWithIds.put(2131364837, 5);
        sViewsWithIds.put(2131364838, 6);
        sViewsWithIds.put(2131364839, 7);
    }

    public FlipWidgetItemEditLayoutBindingImpl(View view) {
        // Eight slots: the root in slot 0 and the seven ids above in slots 1 to 7.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }
    private FlipWidgetItemEditLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (ShapeableImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            );
        // The field already holds the root from slot 0, so this clears the root's tag before
        // setRootTag stores the binding there.
        this.widgetConfigColorLayout.setTag(null);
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
