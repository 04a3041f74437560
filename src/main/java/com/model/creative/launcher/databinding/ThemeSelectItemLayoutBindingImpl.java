/*
 * Binds one theme selection item with a LinearLayout root and exposes its five inner views as
 * public final fields for callers to update directly. The constructor casts slots 1 to 5 from a
 * six-slot array, assigns the fields, clears the root's tag and registers the binding on the view.
 * No variables exist, so a rebind only resets the dirty bit.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ThemeSelectItemLayoutBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, the first listed id, becomes themeSelectBg; slots 4 and 5 become the check box
        // and its label.
        sViewsWithIds.put(2131364467, 1);
        sViewsWithIds.put(2131364436, 2);
        sViewsWithIds.put(2131364454, 3);
        sViewsWithIds.put(2131364432, 4);
        sViewsWithIds.put(2131364433, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These five fields are assigned once in the constructor and follow the slot order of
     * sViewsWithIds.
     */
    public final android.widget.CheckBox themeCheckIv;
    public final android.widget.TextView themeCheckTv;
    public final com.google.android.material.imageview.ShapeableImageView themeIv;
    public final android.widget.RelativeLayout themePreviewNav;
    public final androidx.constraintlayout.widget.ConstraintLayout themeSelectBg;

    public ThemeSelectItemLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }
    private ThemeSelectItemLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        CheckBox checkBox = (CheckBox) bindings[4];
        TextView checkText = (TextView) bindings[5];
        ShapeableImageView imageView = (ShapeableImageView) bindings[2];
        RelativeLayout previewNav = (RelativeLayout) bindings[3];
        // Slot 1 must be a ConstraintLayout and slot 3 a RelativeLayout, or construction fails
        // with ClassCastException.
        ConstraintLayout selectBg = (ConstraintLayout) bindings[1];
        this.themeCheckIv = checkBox;
        this.themeCheckTv = checkText;
        this.themeIv = imageView;
        this.themePreviewNav = previewNav;
        this.themeSelectBg = selectBg;
        ((android.widget.LinearLayout)bindings[0]).setTag(null);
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
