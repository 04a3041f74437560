package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Binding for a widget theme item: exposes the preview image and the selection marker view.
 */
public abstract class WidgetThemesItemLayoutBinding extends DataBinder {
    public static final int DEFAULT_VALUE;
    public final ImageView iv;
    public final ImageView selected;

    static {
        DEFAULT_VALUE = 0;
    }

    public WidgetThemesItemLayoutBinding(BindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2) {
        // Zero observable fields, so no listeners are registered on data changes.
        super(0, view, bindingComponent);
        this.iv = imageView;
        this.selected = imageView2;
    }
}
