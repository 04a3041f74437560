/*
 * Builds FlipWidgetConfigLayoutBinding from a view tree whose root must be a RelativeLayout.
 * mapBindings fills fourteen slots, five of which become the base class's public fields, and the
 * root's tag is then replaced by this binding. Because no values are bound to the views,
 * hasPendingBindings only consults a dirty flag. The constructor and invalidateAll set that flag,
 * and executeBindings clears it.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.model.creative.launcher.widget.WidgetsContainerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FlipWidgetConfigLayoutBindingImpl extends FlipWidgetConfigLayoutBinding {

    // Maps view ids to their slots in the bindings array.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364552, 1);
        sViewsWithIds.put(2131364489, 2);
        sViewsWithIds.put(2131361914, 3);
        sViewsWithIds.put(2131362649, 4);
        sViewsWithIds.put(2131364849, 5);
        sViewsWithIds.put(2131364832, 6);
        sViewsWithIds.put(2131364845, 7);
        sViewsWithIds.put(2131362783, 8);
        sViewsWithIds.put(2131363838, 9);
        sViewsWithIds.put(2131363245, 10);
        sViewsWithIds.put(2131362225, 11);
        sViewsWithIds.put(2131364858, 12);
        sViewsWithIds.put(2131363222, 13);
    }

    public FlipWidgetConfigLayoutBindingImpl(View view) {
        // Fourteen slots: slot 0 for the root and slots 1 to 13 for the thirteen ids above.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }
    private FlipWidgetConfigLayoutBindingImpl(View view, Object[] bindings) {
        // Slot 8 becomes flipWidgetContainer, 9 revealView, 6 widgetCfgProgress, 7
        // widgetEditPanelContainer and 5 widgetRv. Each cast throws ClassCastException if the view
        // found for that id has another type.
        super(null, view
            , (WidgetsContainerView) bindings[8]
            , (View) bindings[9]
            , (ProgressBar) bindings[6]
            , (FrameLayout) bindings[7]
            , (SwipeMenuRecyclerView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // This runs after the RelativeLayout cast above, which throws if the root is any other
        // type.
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
