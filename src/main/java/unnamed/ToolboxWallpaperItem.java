package unnamed;

/** A wallpaper of the store as the toolbox screen lists it: its name and preview. */
public final class ToolboxWallpaperItem {
    public final String name;
    public final String previewUrl;

    public ToolboxWallpaperItem(String name, String previewUrl) {
        this.name = name;
        this.previewUrl = previewUrl;
    }
}
