package unnamed;

/** One row of the category list: its view type (1 and 2 a category, 4 a header, 8 the footer) and its category. */
public final class CategoryEntry {
    public final int viewType;
    public final CategoryInfo category;

    public CategoryEntry(int viewType, CategoryInfo category) {
        this.viewType = viewType;
        this.category = category;
    }
}
