package com.da.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in (stubs/): the root view of the ad library's native ads (com.da.config), which is not in
 * this build. No native ad is ever loaded into it; it is a plain frame its close button hides.
 */
public class NativeRootView extends FrameLayout {
    public NativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
