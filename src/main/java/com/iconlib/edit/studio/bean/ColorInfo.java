package com.iconlib.edit.studio.bean;

/**
 * A colour of an icon-studio layer (a shape's fill, a colour being edited). Opacity is kept as the
 * slider gives it.
 */
public class ColorInfo {
    private float opacity;

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
