package unnamed;

/** A category of the store's live wallpapers; key finds its wallpapers, headerTitle is its group's. */
public final class CategoryInfo {
    public String name;
    public String thumbnailUrl;
    public String key;
    public String headerTitle;
}
