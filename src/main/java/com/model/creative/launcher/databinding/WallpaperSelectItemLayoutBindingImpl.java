/*
 * Binds one wallpaper selection item with a LinearLayout root. It checks the types of its four
 * listed views but, unlike the theme item binding, keeps no reference to them. Its only state is
 * the dirty-flag word behind hasPendingBindings.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class WallpaperSelectItemLayoutBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Uses four of the five ids from the theme item binding. The id at slot 3 there is missing
        // here, which leaves the check box and label at slots 3 and 4.
        sViewsWithIds.put(2131364467, 1);
        sViewsWithIds.put(2131364436, 2);
        sViewsWithIds.put(2131364432, 3);
        sViewsWithIds.put(2131364433, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public WallpaperSelectItemLayoutBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }
    private WallpaperSelectItemLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        // Slot 3 must be a CheckBox and slot 4 a TextView; otherwise the casts throw
        // ClassCastException.
        CheckBox checkBox = (CheckBox) bindings[3];
        TextView checkText = (TextView) bindings[4];
        ShapeableImageView imageView = (ShapeableImageView) bindings[2];
        ConstraintLayout selectBg = (ConstraintLayout) bindings[1];
        ((android.widget.LinearLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only means dropping the
        // dirty bit to 0.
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
