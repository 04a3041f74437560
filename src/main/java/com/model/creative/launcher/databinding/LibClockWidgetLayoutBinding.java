/*
 * Abstract holder for a clock layout that exposes two AnalogClock views and their ConstraintLayout
 * root as public final fields. The subclass constructor fills them once; analogClockDail is the
 * second AnalogClock parameter.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LibClockWidgetLayoutBinding extends ViewDataBinding {

    public static final int NO_BINDING_ID;
    public final AnalogClock analogClock;
    public final AnalogClock analogClockDail;
    public final ConstraintLayout analogClockRoot;

    public LibClockWidgetLayoutBinding(DataBindingComponent bindingComponent, View view, AnalogClock analogClock, AnalogClock analogClockDail, ConstraintLayout analogClockRoot) {
        // NO_BINDING_ID (0) is the observed-field count passed to ViewDataBinding; the view
        // argument is the layout root.
        super(bindingComponent, view, NO_BINDING_ID);
        this.analogClock = analogClock;
        this.analogClockDail = analogClockDail;
        this.analogClockRoot = analogClockRoot;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
