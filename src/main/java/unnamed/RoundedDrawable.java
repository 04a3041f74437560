package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/** A rounded rectangle filled with one colour: the background of the picker's sections. */
public class RoundedDrawable extends GradientDrawable {
    public void setFillColor(ColorStateList color) {
        setColor(color);
    }
}
