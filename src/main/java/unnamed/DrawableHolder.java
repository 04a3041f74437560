package unnamed;

import android.graphics.drawable.Drawable;

/** A drawable handed to the settings screen in a message (Launcher$55, message 0: the icon theme row's icon). */
public final class DrawableHolder {
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
