package unnamed;

/**
 * A wallpaper in the picker's recommended row (RecommendSection.items): its kind (1 one the app
 * ships or the resource server serves, 2 an online wallpaper chosen in the store, which takes the
 * first place), its picture resource (0 for none), and the addresses of its thumbnail and of the
 * picture set.
 */
public final class WallpaperItem {
    public final int type;
    public final int resId;
    public final String thumbUrl;
    public final String downloadUrl;

    public WallpaperItem(int type, int resId, String thumbUrl, String downloadUrl) {
        this.type = type;
        this.resId = resId;
        this.thumbUrl = thumbUrl;
        this.downloadUrl = downloadUrl;
    }
}
