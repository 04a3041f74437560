package com.reveal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The plain background that the drawer's circular reveal grows over the desktop; the drawer's
 * transitions (Launcher$70, Launcher$80) show or hide it when they end.
 */
public class RevealBackgroundView extends View {
    public RevealBackgroundView(Context context) {
        super(context);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
