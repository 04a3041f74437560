/*
 * One layer of a free-style clock: a type string, an optional position and a list of view
 * descriptions. toString reports the position's size and offset and tolerates a missing position.
 */
package com.model.creative.launcher.widget;

import androidx.annotation.Keep;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;

import java.util.ArrayList;

@Keep
public final class ClockFreeStyleLayerBean {
    public static final int $stable = 8;
    private String type = "";
    /**
     * Null until setPosition is called; toString is the only member here that checks for that.
     */
    private ViewPosition position;
    /**
     * Null by default, unlike the layer array in ClockFreeStyleBean, so callers of getViews must
     * handle null.
     */
    private ArrayList<ViewInfo> views;

    public final ViewPosition getPosition() {
        return this.position;
    }

    public final String getType() {
        return this.type;
    }

    public final ArrayList<ViewInfo> getViews() {
        return this.views;
    }

    public final void setPosition(ViewPosition position) {
        this.position = position;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setViews(ArrayList<ViewInfo> views) {
        this.views = views;
    }

    @Override
    public String toString() {
        Float width;
        Float height;
        Float x = null;
        Float y = null;
        if(this.position != null) {
            width = this.position.getWidth();
        }
        else {
            width = null;
        }

        if(this.position != null) {
            height = this.position.getHeight();
        }
        else {
            height = null;
        }

        if(this.position != null) {
            x = this.position.getX();
        }

        if(this.position != null) {
            y = this.position.getY();
        }

        // Without a position every value prints as null, giving "width=null height=null x=null
        // y=null".
        return "width=" + width + " height=" + height + " x=" + x + " y=" + y;
    }
}
