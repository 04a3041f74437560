package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** The frame behind a colour swatch: a rounded rectangle with a thin grey outline. */
public final class RoundedBackgroundDrawable extends GradientDrawable {
    public RoundedBackgroundDrawable(int cornerRadius, int strokeWidth) {
        setShape(RECTANGLE);
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, Color.LTGRAY);
    }
}
