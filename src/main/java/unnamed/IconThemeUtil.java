package unnamed;

import android.graphics.drawable.Drawable;

/** What a launcher widget needs to know of the applied icon theme (IconCache.getThemeUtil). */
public final class IconThemeUtil {
    /** True while the icon theme is the colour-adapter one (it keeps colour schemes). */
    public boolean isIconColorAdapterTheme;

    /**
     * The icon theme's background layer for icons of the given package; the cache holds no icon
     * theme art (see IconCache.attachBelowUponBitmapDrawable), so there is none.
     */
    public Drawable getIconBackgroundDrawable(String packageName) {
        return null;
    }
}
