/*
 * Binds a color-editing bottom panel whose views include a horizontal scroller, radio groups and
 * buttons, linear containers and custom hue and saturation pickers. The public constructor maps
 * the tree into 15 slots, and the private constructor casts each slot to its widget type, clears
 * the root's tag and registers this binding on the root. No field keeps a view, so callers reach
 * the widgets some other way. mDirtyFlags, guarded by the instance lock, marks whether a bind is
 * owed.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;

import androidx.databinding.ViewDataBinding;

public final class ColorIconEditBottomLayoutBindingImpl extends ViewDataBinding {
    /**
     * Lists 14 ids, one each for slots 1 to 14. With the root at slot 0, that matches the 15 slots
     * requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362969, 1);
        sViewsWithIds.put(2131362289, 2);
        sViewsWithIds.put(2131362509, 3);
        sViewsWithIds.put(2131362473, 4);
        sViewsWithIds.put(2131364631, 5);
        sViewsWithIds.put(2131362326, 6);
        sViewsWithIds.put(2131362852, 7);
        sViewsWithIds.put(2131363774, 8);
        sViewsWithIds.put(2131363243, 9);
        sViewsWithIds.put(2131363320, 10);
        sViewsWithIds.put(2131362284, 11);
        sViewsWithIds.put(2131362305, 12);
        sViewsWithIds.put(2131362986, 13);
        sViewsWithIds.put(2131361928, 14);
    }

    public ColorIconEditBottomLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 15, null, sViewsWithIds));
    }

    private ColorIconEditBottomLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // Each cast checks that the mapped view has the expected type. If the layout's widget at a
        // slot changes type, construction fails with ClassCastException. For example, slot 14 must
        // hold a ColorPickSatView and slot 13 a ColorPickHueView.
        ColorPickSatView colorPickSatView = (ColorPickSatView) bindings[14];
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        RadioGroup radioGroup = (RadioGroup) bindings[2];
        LinearLayout linearLayout2 = (LinearLayout) bindings[12];
        RadioButton radioButton = (RadioButton) bindings[6];
        RadioButton radioButton2 = (RadioButton) bindings[4];
        RadioButton radioButton3 = (RadioButton) bindings[3];
        RadioButton radioButton4 = (RadioButton) bindings[7];
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[1];
        ColorPickHueView colorPickHueView = (ColorPickHueView) bindings[13];
        RadioButton radioButton5 = (RadioButton) bindings[9];
        RadioButton radioButton6 = (RadioButton) bindings[10];
        RadioButton radioButton7 = (RadioButton) bindings[8];
        RadioButton radioButton8 = (RadioButton) bindings[5];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Sets the owed flag before requestRebind so hasPendingBindings answers true until the
        // scheduled pass runs.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same value, 1, that the constructor uses to mean a bind is owed.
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
