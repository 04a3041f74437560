package com.weather.widget.views;

import android.content.Context;
import android.widget.ImageView;

/** The weather widgets' icon view, whose drawable may be animated. */
public class SVGImageView extends ImageView {
    public SVGImageView(Context context) {
        super(context);
    }
}
