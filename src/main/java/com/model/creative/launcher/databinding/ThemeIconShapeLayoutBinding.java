package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeIconShapeLayoutBinding extends ViewDataBinding {
  /**
   * Passes the observable count, root and component straight through to ViewDataBinding.
   */
  public ThemeIconShapeLayoutBinding(final int numBindings, final View localRoot,
      final Object bindingComponent) {
    super(bindingComponent, localRoot, numBindings);
  }
}
