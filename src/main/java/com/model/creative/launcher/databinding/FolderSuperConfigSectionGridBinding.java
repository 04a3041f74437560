/*
 * Declares a binding type exposing a ShapeableImageView and a TextView, each stored in a final
 * field exactly as the subclass passes it to the constructor. LOCAL_FIELD_COUNT is 0, matching the
 * 0 handed to the base class, so no observable fields are tracked.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FolderSuperConfigSectionGridBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView gridIv;

  public final TextView gridTv;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FolderSuperConfigSectionGridBinding(DataBindingComponent bindingComponent, View view,
      ShapeableImageView gridIv, TextView gridTv) {
    super(bindingComponent, view, 0);
    this.gridIv = gridIv;
    this.gridTv = gridTv;
  }
}
