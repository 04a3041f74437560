/*
 * Declares a binding type exposing seven ShapeableImageView items and a ConstraintLayout. The
 * constructor takes the seven images in order followed by the layout, and stores each reference as
 * given without checking it. No observable fields are tracked: LOCAL_FIELD_COUNT is fixed at 0 in
 * the static block, and the same 0 is passed to the base class.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FlipWidgetItemEditLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView widgetConfigColorItem1;

  public final ShapeableImageView widgetConfigColorItem2;

  public final ShapeableImageView widgetConfigColorItem3;

  public final ShapeableImageView widgetConfigColorItem4;

  public final ShapeableImageView widgetConfigColorItem5;

  public final ShapeableImageView widgetConfigColorItem6;

  public final ShapeableImageView widgetConfigColorItem7;

  /**
   * In the subclass shown in FlipWidgetItemEditLayoutBindingImpl this is the root view, so it is
   * also the view whose tag ends up holding the binding.
   */
  public final ConstraintLayout widgetConfigColorLayout;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FlipWidgetItemEditLayoutBinding(DataBindingComponent bindingComponent, View view,
      ShapeableImageView widgetConfigColorItem1,
      ShapeableImageView widgetConfigColorItem2, ShapeableImageView widgetConfigColorItem3,
      ShapeableImageView widgetConfigColorItem4, ShapeableImageView widgetConfigColorItem5,
      ShapeableImageView widgetConfigColorItem6, ShapeableImageView widgetConfigColorItem7,
      ConstraintLayout widgetConfigColorLayout) {
    super(bindingComponent, view, 0);
    this.widgetConfigColorItem1 = widgetConfigColorItem1;
    this.widgetConfigColorItem2 = widgetConfigColorItem2;
    this.widgetConfigColorItem3 = widgetConfigColorItem3;
    this.widgetConfigColorItem4 = widgetConfigColorItem4;
    this.widgetConfigColorItem5 = widgetConfigColorItem5;
    this.widgetConfigColorItem6 = widgetConfigColorItem6;
    this.widgetConfigColorItem7 = widgetConfigColorItem7;
    this.widgetConfigColorLayout = widgetConfigColorLayout;
  }
}
