/*
 * Declares a binding type exposing seven views: five ImageViews, a CardView and a
 * NestedScrollView. A subclass passes the views to the constructor, which stores each one as given
 * in a final field with no null check, so a null view stays null for the binding's lifetime.
 * LOCAL_FIELD_COUNT and the 0 passed to the base class both say no observable fields are tracked.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FolderExpandLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView expandFolderBg;

  public final ImageView expandFolderBgLb;

  public final ImageView expandFolderBgLt;

  public final ImageView expandFolderBgRb;

  public final ImageView expandFolderBgRt;

  public final CardView expandFolderCardView;

  public final NestedScrollView rvParentScroll;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FolderExpandLayoutBinding(DataBindingComponent bindingComponent, View view,
      ImageView expandFolderBg, ImageView expandFolderBgLb, ImageView expandFolderBgLt,
      ImageView expandFolderBgRb, ImageView expandFolderBgRt, CardView expandFolderCardView,
      NestedScrollView rvParentScroll) {
    super(bindingComponent, view, 0);
    this.expandFolderBg = expandFolderBg;
    this.expandFolderBgLb = expandFolderBgLb;
    this.expandFolderBgLt = expandFolderBgLt;
    this.expandFolderBgRb = expandFolderBgRb;
    this.expandFolderBgRt = expandFolderBgRt;
    this.expandFolderCardView = expandFolderCardView;
    this.rvParentScroll = rvParentScroll;
  }
}
