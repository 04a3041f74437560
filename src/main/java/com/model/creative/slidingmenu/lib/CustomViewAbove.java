package com.model.creative.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Holds the activity's content inside a SlidingMenu; the menu moves it sideways to uncover the
 * behind view.
 */
public class CustomViewAbove extends FrameLayout {
    /**
     * When true the behind view slides in over a still content view instead of being uncovered by
     * the content sliding away; read by every SlidingMenu when it moves.
     */
    public static boolean menuInFront;

    public CustomViewAbove(Context context) {
        super(context);
    }
}
