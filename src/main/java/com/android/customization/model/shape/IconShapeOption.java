package com.android.customization.model.shape;

import androidx.annotation.Keep;

/** An icon shape choice: its title, its preview drawable and the shape's name as stored. */
@Keep
public class IconShapeOption {
    public final String title;
    public final int drawableId;
    public final String shapeString;

    public IconShapeOption(String title, int drawableId, String shapeString) {
        this.title = title;
        this.drawableId = drawableId;
        this.shapeString = shapeString;
    }
}
