package unnamed;

import android.graphics.drawable.Drawable;

/** One icon of an icon pack's select grid. */
public final class GridItem {
    public final Drawable icon;

    public GridItem(Drawable icon) {
        this.icon = icon;
    }
}
