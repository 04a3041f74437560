package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Base binding for a grid option that pairs an image with a label.
 */
public abstract class FolderSuperConfigSectionGridBinding extends DataBinder {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView gridIv;

  public final TextView gridTv;

  static {
    // No observable fields are tracked.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The Impl must pass gridIv and gridTv in this order.
   */
  public FolderSuperConfigSectionGridBinding(BindingComponent bindingComponent, View view,
      ShapeableImageView gridIv, TextView gridTv) {
    super(0, view, bindingComponent);
    this.gridIv = gridIv;
    this.gridTv = gridTv;
  }
}
