/*
 * Declares the base binding for a text-clock layout with no view fields. Its constructor reorders
 * its arguments for ViewDataBinding and casts the Object to DataBindingComponent, and a null value
 * passes through the cast.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTextClockLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;

    public CustomTextClockLayoutBinding(int i, View view, Object obj) {
        super((DataBindingComponent) obj, view, i);
    }
}
