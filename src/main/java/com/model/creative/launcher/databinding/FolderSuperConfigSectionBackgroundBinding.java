/*
 * Declares a binding type exposing one ShapeableImageView, bgIv, which the subclass passes to the
 * constructor and which is stored as given. The 0 passed to the base class matches
 * LOCAL_FIELD_COUNT, so no observable fields are tracked.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FolderSuperConfigSectionBackgroundBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ShapeableImageView bgIv;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FolderSuperConfigSectionBackgroundBinding(DataBindingComponent bindingComponent, View view,
      ShapeableImageView bgIv) {
    super(bindingComponent, view, 0);
    this.bgIv = bgIv;
  }
}
