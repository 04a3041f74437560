package unnamed;

/** A live wallpaper category as the category list knows it: its key and the title shown for it. */
public final class CategoryItem {
    public final String key;
    public final String title;

    public CategoryItem(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }
}
