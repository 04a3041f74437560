/*
 * Abstract holder for the folder layout's views: a background ImageView, four GifView fields (Lb,
 * Lt, Rb, Rt), a CardView, a FolderSuperLayout content view and a RecyclerView. A subclass
 * constructor passes them all in once. The fields are final, so the set of views a caller sees
 * never changes after construction.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.folder.GifView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SuperFolderLayoutBinding extends ViewDataBinding {

    public static final int NO_BINDING_ID;
    public final ImageView superFolderBg;
    public final GifView superFolderBgLb;
    public final GifView superFolderBgLt;
    public final GifView superFolderBgRb;
    public final GifView superFolderBgRt;
    public final CardView superFolderCardView;
    public final FolderSuperLayout superFolderContent;
    public final RecyclerView superFolderRv;

    public SuperFolderLayoutBinding(DataBindingComponent bindingComponent, View view, ImageView superFolderBg, GifView superFolderBgLb, GifView superFolderBgLt, GifView superFolderBgRb, GifView superFolderBgRt, CardView superFolderCardView, FolderSuperLayout superFolderContent, RecyclerView superFolderRv) {
        // As in the other bindings, NO_BINDING_ID (0) is the observed-field count, and the view
        // argument is the layout root kept by ViewDataBinding.
        super(bindingComponent, view, NO_BINDING_ID);
        this.superFolderBg = superFolderBg;
        this.superFolderBgLb = superFolderBgLb;
        this.superFolderBgLt = superFolderBgLt;
        this.superFolderBgRb = superFolderBgRb;
        this.superFolderBgRt = superFolderBgRt;
        this.superFolderCardView = superFolderCardView;
        this.superFolderContent = superFolderContent;
        this.superFolderRv = superFolderRv;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
