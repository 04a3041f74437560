package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Holds the four search bar views; each field is set once in the constructor.
 */
public abstract class SearchBarPictureLayoutBinding extends DataBinder {

    public static final int NO_BINDING_ID;
    public final ImageView searchG;
    public final ShapeableImageView searchGradientBg;
    public final ImageView searchIv;
    public final ShapeableImageView searchPicBg;

    /**
     * Both pairs share a type, so swapped arguments within a pair still compile; the order must
     * match exactly.
     */
    public SearchBarPictureLayoutBinding(BindingComponent bindingComponent, View view, ImageView searchG, ShapeableImageView searchGradientBg, ImageView searchIv, ShapeableImageView searchPicBg) {
        super(NO_BINDING_ID, view, bindingComponent);
        this.searchG = searchG;
        this.searchGradientBg = searchGradientBg;
        this.searchIv = searchIv;
        this.searchPicBg = searchPicBg;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
