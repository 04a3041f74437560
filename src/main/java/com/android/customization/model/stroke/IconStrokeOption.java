package com.android.customization.model.stroke;

import androidx.annotation.Keep;

/**
 * The icon stroke settings, kept as JSON ("theme_icon_stroke", "icon_stroke_name"): whether the
 * icons get a stroke, its colour or a colour fitted to each icon, and the stroke type.
 */
@Keep
public class IconStrokeOption {
    public boolean strokeShape;
    public boolean autoFitColor;
    public boolean autoFitColorOption;
    public int strokeColor;
    public int strokeType;
}
