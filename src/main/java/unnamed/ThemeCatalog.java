package unnamed;

import java.util.ArrayList;

/**
 * The store's wallpapers around the one shown (CoroutineTask kind 7): the catalogue's items, the
 * wallpaper shown, and the related ones found for it (sharing a tag).
 */
public final class ThemeCatalog {
    public final ArrayList items = new ArrayList();
    public final ArrayList results = new ArrayList();
    public WallpaperItem2 currentItem;

    public WallpaperItem2 getCurrentItem() {
        return this.currentItem;
    }
}
