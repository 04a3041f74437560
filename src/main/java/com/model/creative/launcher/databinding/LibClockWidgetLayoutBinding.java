package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.BindingComponent;
import unnamed.DataBinder;

public abstract class LibClockWidgetLayoutBinding extends DataBinder {

    public static final int NO_BINDING_ID;
    public final AnalogClock analogClock;
    public final AnalogClock analogClockDail;
    public final ConstraintLayout analogClockRoot;

    /**
     * analogClock and analogClockDail share a type, so a swapped pair of arguments still compiles;
     * callers must keep this order.
     */
    public LibClockWidgetLayoutBinding(BindingComponent bindingComponent, View view, AnalogClock analogClock, AnalogClock analogClockDail, ConstraintLayout analogClockRoot) {
        super(NO_BINDING_ID, view, bindingComponent);
        this.analogClock = analogClock;
        this.analogClockDail = analogClockDail;
        this.analogClockRoot = analogClockRoot;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
