/*
 * Binds the wallpaper selection layout, whose ConstraintLayout root holds eight listed views. The
 * constructor casts them to TextView, LinearLayout, RecyclerView, RelativeLayout and ImageView. No
 * view is kept in a field, so the binding checks these types and keeps the pending-rebind flag
 * that executeBindings resets.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class WallpaperSelectLayoutBindingImpl extends ViewDataBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 follow the listed order. Several ids also appear in the theme select
        // binding, such as the one mapped to slot 6 here and slot 3 there.
        sViewsWithIds.put(2131364071, 1);
        sViewsWithIds.put(2131362213, 2);
        sViewsWithIds.put(2131364294, 3);
        sViewsWithIds.put(2131364038, 4);
        sViewsWithIds.put(2131364039, 5);
        sViewsWithIds.put(2131364036, 6);
        sViewsWithIds.put(2131364468, 7);
        sViewsWithIds.put(2131363223, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    public WallpaperSelectLayoutBindingImpl(View view) {
        // Nine slots: the root at 0 plus eight listed views.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }
    private WallpaperSelectLayoutBindingImpl(View view, Object[] bindings) {
        super(null, view, 0);
        TextView titleView = (TextView) bindings[2];
        // Slot 8, the last listed id, must be a LinearLayout.
        LinearLayout layout = (LinearLayout) bindings[8];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        TextView firstTextView = (TextView) bindings[4];
        TextView secondTextView = (TextView) bindings[5];
        // Slot 1 is a RelativeLayout and slot 3 an ImageView; a layout edit that changes either
        // type fails here.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        ImageView imageView = (ImageView) bindings[3];
        TextView thirdTextView = (TextView) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]).setTag(null);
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
            // Sets only bit 0; any nonzero value makes hasPendingBindings return true.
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
