package com.weather.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.weather.widget.views.SVGImageView;

/** The seventh digital clock style: it shows the weather's icon (TaskRunnable kind 2 stops its animation). */
public class LiuDigtalClock7 extends FrameLayout {
    public final View weatherIconIv;

    public LiuDigtalClock7(Context context) {
        super(context);
        this.weatherIconIv = new SVGImageView(context);
        addView(this.weatherIconIv);
    }
}
