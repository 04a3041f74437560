package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One entry of the icon shape list: its title, its picture (a drawable, or a resource id) and the
 * key of the shape (empty for the theme's own shapes, which carry shapeInfo instead).
 */
public final class ShapeItem {
    public String title;
    public Drawable icon;
    public int iconRes;
    public String key;
    public ThemeShapeInfo shapeInfo;

    public ShapeItem() {
    }

    public ShapeItem(String title, int iconRes, String key) {
        this.title = title;
        this.iconRes = iconRes;
        this.key = key;
    }
}
