package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The weather clock view; here only what the search-bar style preview calls. */
public class LiuDigtalClock extends FrameLayout {

    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives every text of the clock the colour. */
    public void updateTextColor(int color) {
        updateTextColor(this, color);
    }

    private static void updateTextColor(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                updateTextColor((ViewGroup) child, color);
            }
        }
    }
}
