package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that refreshes its drawable state whenever a touch changes its pressed state
 * (its touch listener is Launcher$60 kind 1).
 */
public class HolographicImageView extends ImageView {
    private boolean mLastPressedState;

    public HolographicImageView(Context context) {
        this(context, null);
    }

    public HolographicImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HolographicImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(new Launcher$60(this, 1));
    }

    static boolean getLastPressedState(HolographicImageView view) {
        return view.mLastPressedState;
    }

    static void setLastPressedState(HolographicImageView view, boolean pressed) {
        view.mLastPressedState = pressed;
    }
}
