package unnamed;

import com.tortadex.wallpaper.WallpaperItem;

/**
 * One row of the mine wallpaper list: type 1 adds a DIY wallpaper, 2 is a wallpaper, 4 adds a
 * video, 8 adds a moving picture.
 */
public final class HomePageEntry {
    public final int type;
    public final WallpaperItem wallpaper;

    public HomePageEntry(int type, WallpaperItem wallpaper) {
        this.type = type;
        this.wallpaper = wallpaper;
    }
}
