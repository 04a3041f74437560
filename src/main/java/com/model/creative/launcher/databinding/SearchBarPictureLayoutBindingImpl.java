/*
 * Binds the search-bar picture layout, whose root is a SearchPictureView. Four ids map to slots 1
 * through 4, and the constructor passes them to the parent in the parent's parameter order. With
 * no variables, the dirty flag only records a pending rebind between construction or invalidateAll
 * and the next executeBindings.
 */
package com.model.creative.launcher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;
import com.model.creative.widget.search.SearchPictureView;


public final class SearchBarPictureLayoutBindingImpl extends SearchBarPictureLayoutBinding {

    private long mDirtyFlags;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_pic_bg, 1);
        sViewsWithIds.put(R.id.search_gradient_bg, 2);
        sViewsWithIds.put(R.id.search_iv, 3);
        sViewsWithIds.put(R.id.search_g, 4);
    }

    public SearchBarPictureLayoutBindingImpl(View view) {
        // Five slots: the root plus the four keyed views.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private SearchBarPictureLayoutBindingImpl(View view, Object[] bindings) {
        // The parent's order is searchG, searchGradientBg, searchIv, searchPicBg, so the slots go
        // 4, 2, 3, 1. Swapping them would assign views to the wrong fields or fail the casts.
        super(null, view, (ImageView) bindings[4], (ShapeableImageView) bindings[2], (ImageView) bindings[3], (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1;
        ((SearchPictureView) bindings[0]).setTag(null);
        setRootTag(view);
        // mark everything dirty so the first rebind runs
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
            this.mDirtyFlags = 1;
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
