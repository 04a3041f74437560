/*
 * Declares a binding type that holds final references to five views of one item: a
 * ConstraintLayout, two image views, an InterceptFrameLayout and a TextView. A subclass passes
 * each view to the constructor, which stores it as given with no null check. The 0 given to the
 * base class matches LOCAL_FIELD_COUNT, so no observable fields are tracked.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.views.InterceptFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FlipWidgetConfigItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout flipWidgetItem;

  public final AppCompatImageView widgetDelete;

  public final ImageView widgetEdit;

  public final InterceptFrameLayout widgetPreview;

  public final TextView widgetTitle;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FlipWidgetConfigItemBinding(DataBindingComponent bindingComponent, View view,
      ConstraintLayout flipWidgetItem, AppCompatImageView widgetDelete, ImageView widgetEdit,
      InterceptFrameLayout widgetPreview, TextView widgetTitle) {
    super(bindingComponent, view, 0);
    this.flipWidgetItem = flipWidgetItem;
    this.widgetDelete = widgetDelete;
    this.widgetEdit = widgetEdit;
    this.widgetPreview = widgetPreview;
    this.widgetTitle = widgetTitle;
  }
}
