package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bar at the bottom of the customization picker. */
public class BottomActionBar extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
