/*
 * Holds the background ImageView and the TextView of one calendar day item for subclasses to fill
 * through the constructor, which registers zero observed fields with ViewDataBinding.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetIosCalendarDayItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final android.widget.ImageView itemBg;
  public final android.widget.TextView itemTv;

  static {
    // Assigned in the static block rather than inline, so DEFAULT_VALUE is not a compile-time
    // constant.
    DEFAULT_VALUE = 0;
  }

  public WidgetIosCalendarDayItemBinding(final DataBindingComponent bindingComponent,
      final View localRoot, final android.widget.ImageView itemBg,
      final android.widget.TextView itemTv) {
    super(bindingComponent, localRoot, 0);
    this.itemBg = itemBg;
    this.itemTv = itemTv;
  }
}
