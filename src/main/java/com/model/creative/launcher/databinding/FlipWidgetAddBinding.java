package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Base binding that exposes the bg view; the Impl subclass supplies it from the mapped views.
 */
public abstract class FlipWidgetAddBinding extends DataBinder {
  public static final int LOCAL_FIELD_COUNT;

  public final LinearLayout bg;

  static {
    // Zero fields are observed, so nothing is watched for changes.
    LOCAL_FIELD_COUNT = 0;
  }

  public FlipWidgetAddBinding(BindingComponent bindingComponent, View view, LinearLayout bg) {
    super(0, view, bindingComponent);
    this.bg = bg;
  }
}
