package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A first-run hint laid over the home screen. Once it is dismissed (Launcher$112 saves its flag)
 * it lets go of what it drew and leaves its parent.
 */
public class Cling extends FrameLayout {
    public Cling(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cleanup() {
        setBackground(null);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
