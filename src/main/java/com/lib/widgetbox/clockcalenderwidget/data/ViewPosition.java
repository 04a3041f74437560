package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

/** A free-style clock layer's place in its widget (layer_cfg.json's "position"): size and corner. */
@Keep
public final class ViewPosition {
    private float width;
    private float height;
    private float x;
    private float y;

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}
