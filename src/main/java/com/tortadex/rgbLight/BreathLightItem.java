package com.tortadex.rgbLight;

import com.tortadex.LiveEffectItem;

/** The breath light effect: a light of one colour (or a few) fading in and out. */
public class BreathLightItem extends LiveEffectItem {
    public int color;
    public int[] colors;
    public int speed;
    public int lightStyle;

    public BreathLightItem(String name) {
        super(name);
    }
}
