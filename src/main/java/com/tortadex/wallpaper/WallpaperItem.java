package com.tortadex.wallpaper;

import java.io.Serializable;

/** A live wallpaper of the store's catalogue. */
public class WallpaperItem implements Serializable {
    public String name;
    public String thumbnailUrl;
}
