package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A compose widget's picture; a changed background picture is set as its background (DispatchRunnable kind 5). */
public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
