package com.model.creative.launcher.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Base binding exposing one background image view.
 */
public abstract class FolderSuperConfigSectionBackgroundBinding extends DataBinder {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView bgIv;

  static {
    // No observable fields are tracked.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * bgIv must come from the Impl's slot 1.
   */
  public FolderSuperConfigSectionBackgroundBinding(BindingComponent bindingComponent, View view,
      ShapeableImageView bgIv) {
    super(0, view, bindingComponent);
    this.bgIv = bgIv;
  }
}
