/*
 * Declares a binding type exposing five views: a WidgetsContainerView, a plain View, a
 * ProgressBar, a FrameLayout and a SwipeMenuRecyclerView. The constructor stores each reference
 * exactly as the subclass passes it. Both the 0 given to the base class and LOCAL_FIELD_COUNT
 * record that no observable fields are tracked.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.model.creative.launcher.widget.WidgetsContainerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FlipWidgetConfigLayoutBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final WidgetsContainerView flipWidgetContainer;

  public final View revealView;

  public final ProgressBar widgetCfgProgress;

  public final FrameLayout widgetEditPanelContainer;

  public final SwipeMenuRecyclerView widgetRv;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FlipWidgetConfigLayoutBinding(DataBindingComponent bindingComponent, View view,
      WidgetsContainerView flipWidgetContainer, View revealView,
      ProgressBar widgetCfgProgress, FrameLayout widgetEditPanelContainer,
      SwipeMenuRecyclerView widgetRv) {
    super(bindingComponent, view, 0);
    this.flipWidgetContainer = flipWidgetContainer;
    this.revealView = revealView;
    this.widgetCfgProgress = widgetCfgProgress;
    this.widgetEditPanelContainer = widgetEditPanelContainer;
    this.widgetRv = widgetRv;
  }
}
