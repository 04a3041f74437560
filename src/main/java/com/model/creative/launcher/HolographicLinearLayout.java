package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that refreshes its drawable state whenever a touch changes its pressed state
 * (its touch listener is Launcher$60 kind 2).
 */
public class HolographicLinearLayout extends LinearLayout {
    private boolean mLastPressedState;

    public HolographicLinearLayout(Context context) {
        this(context, null);
    }

    public HolographicLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HolographicLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(new Launcher$60(this, 2));
    }

    static boolean getLastPressedState(HolographicLinearLayout view) {
        return view.mLastPressedState;
    }

    static void setLastPressedState(HolographicLinearLayout view, boolean pressed) {
        view.mLastPressedState = pressed;
    }
}
