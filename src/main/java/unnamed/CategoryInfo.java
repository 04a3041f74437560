package unnamed;

/** A category of the store's live wallpapers. */
public final class CategoryInfo {
    public String name;
    public String thumbnailUrl;
}
