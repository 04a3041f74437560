package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bar at the bottom of the customization picker. */
public class BottomActionBar extends FrameLayout {
    /** Read by ListConsumer2 kind 0 before it fails on a missing bar. */
    public static int DEFAULT_VALUE;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
