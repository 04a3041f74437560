/*
 * Abstract holder for the search-bar picture layout. It exposes two ImageViews and two
 * ShapeableImageViews as public final fields that the subclass fills once from its mapped views.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarPictureLayoutBinding extends ViewDataBinding {

    public static final int NO_BINDING_ID;
    public final ImageView searchG;
    public final ShapeableImageView searchGradientBg;
    public final ImageView searchIv;
    public final ShapeableImageView searchPicBg;

    public SearchBarPictureLayoutBinding(DataBindingComponent bindingComponent, View view, ImageView searchG, ShapeableImageView searchGradientBg, ImageView searchIv, ShapeableImageView searchPicBg) {
        // NO_BINDING_ID is 0, the number of observed local fields given to ViewDataBinding.
        super(bindingComponent, view, NO_BINDING_ID);
        this.searchG = searchG;
        this.searchGradientBg = searchGradientBg;
        this.searchIv = searchIv;
        this.searchPicBg = searchPicBg;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
