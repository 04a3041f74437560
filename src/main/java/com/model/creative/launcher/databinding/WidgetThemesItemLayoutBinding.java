/*
 * Abstract data binding for a widget theme item, exposing its two image views as public final
 * fields that the constructor sets once; a subclass supplies the binding logic.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetThemesItemLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iv;
    public final ImageView selected;

    static {
        DEFAULT_VALUE = 0;
    }

    public WidgetThemesItemLayoutBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, ImageView imageView2) {
        // Passes zero observable local fields, so the base class tracks nothing for change
        // callbacks.
        super(bindingComponent, view, 0);
        this.iv = imageView;
        this.selected = imageView2;
    }
}
