/*
 * Declares the binding type for a view tree whose one exposed view is the LinearLayout bg, with no
 * observable fields; a subclass supplies that view when it calls the constructor.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FlipWidgetAddBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final LinearLayout bg;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FlipWidgetAddBinding(DataBindingComponent bindingComponent, View view, LinearLayout bg) {
    super(bindingComponent, view, 0);
    this.bg = bg;
  }
}
