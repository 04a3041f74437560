package com.model.creative.launcher.databinding;

import android.view.View;

import unnamed.DataBinder;

/**
 * This binding only carries the observed field count, the root and the component object.
 */
public abstract class CustomTextClockLayoutBinding extends DataBinder {
    public static final int bindingVersion = 0;

    public CustomTextClockLayoutBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
