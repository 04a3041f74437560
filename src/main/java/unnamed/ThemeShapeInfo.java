package unnamed;

import android.graphics.drawable.Drawable;

/** An icon shape a theme brings with it, offered before the built-in shapes: its picture. */
public final class ThemeShapeInfo {
    public Drawable drawable;
}
