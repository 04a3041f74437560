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
    // the catalogue entry's other fields, as a parcel hands them over (ParcelCreator kind 17)
    public String previewUrl;
    public String path;
    public boolean downloaded;
    public String[] tags;
    public String[] categories;
    public String description;
    public int width;
    public int height;
    public int likeCount;
    public String videoUrl;
    public String version;
    public long updateTime;
    public boolean isNew;
    public long downloadTime;
    public boolean isPremium;
    public boolean isApplied;
    /** A parcel's, not serializable. */
    public transient DownControl downControl;
    public int position;
    /** The mine list's: the thumbnail's colour while it loads, whether it is unlocked, needs its files, or waits for an ad. */
    public int placeholder;
    public boolean unlocked;
    public boolean needsDownload;
    public boolean adLocked;

    public WallpaperItem() {
    }

    public WallpaperItem(String name) {
        this.name = name;
    }

    /** The catalogue's version as a number, 0 when it has none. */
    public int getVersionCode() {
        try {
            return Integer.parseInt(this.version);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
