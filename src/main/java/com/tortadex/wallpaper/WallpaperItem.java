package com.tortadex.wallpaper;

import java.io.Serializable;

/**
 * A live wallpaper: one of the store's catalogue (its files at wallpaperUrl) or one the user made
 * (isCustom, e.g. a video, type 12), kept in its own folder.
 */
public class WallpaperItem implements Serializable {
    public String name;
    public String thumbnailUrl;
    public String wallpaperUrl;
    public int type;
    public boolean isCustom;
    public long size;
    public String thumbPath;

    public WallpaperItem() {
    }

    public WallpaperItem(String name) {
        this.name = name;
    }
}
