package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The app drawer's host on the home screen (only what the folder colour code needs so far). */
public class AppsCustomizeTabHost extends FrameLayout {

    public AppsCustomizeTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static Context getHostContext(AppsCustomizeTabHost host) {
        return host.getContext();
    }
}
