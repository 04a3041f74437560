package com.model.creative.launcher.databinding;

import android.view.View;

import unnamed.DataBinder;

public abstract class ThemeIconShapeLayoutBinding extends DataBinder {
  /**
   * Passes the observable count, root and component straight through to DataBinder.
   */
  public ThemeIconShapeLayoutBinding(final int numBindings, final View localRoot,
      final Object bindingComponent) {
    super(numBindings, localRoot, bindingComponent);
  }
}
