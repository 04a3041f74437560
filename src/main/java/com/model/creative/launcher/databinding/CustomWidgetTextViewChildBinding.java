package com.model.creative.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.R;

/**
 * Binding of custom_widget_text_view_child: a lone TextView, one day of a compose widget's month.
 */
public abstract class CustomWidgetTextViewChildBinding extends ViewDataBinding {

    public CustomWidgetTextViewChildBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Inflates the layout without a parent. */
    public static CustomWidgetTextViewChildBinding inflate(LayoutInflater inflater) {
        return new CustomWidgetTextViewChildBindingImpl(inflater.inflate(R.layout.custom_widget_text_view_child, null, false));
    }
}
