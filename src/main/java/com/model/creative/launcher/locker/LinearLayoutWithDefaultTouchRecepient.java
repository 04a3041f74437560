package com.model.creative.launcher.locker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The lock pattern screen's inner layout, padded below the status bar (SwitchingHandler kind 1). */
public class LinearLayoutWithDefaultTouchRecepient extends LinearLayout {
    public LinearLayoutWithDefaultTouchRecepient(Context context) {
        super(context);
    }

    public LinearLayoutWithDefaultTouchRecepient(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
