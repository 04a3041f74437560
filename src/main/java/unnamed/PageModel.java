package unnamed;

/**
 * A class of many roles, told apart by kind. Kind 0: the sections of the app picker's letter strip
 * (BaseRecyclerViewScrubber), one a letter, in the order the strip shows them. Kind 9: the
 * builder of one product's purchase parameters (PurchaseLauncher): the product's details and, for
 * a subscription, its offer's token.
 */
public final class PageModel {
    public final int kind;
    /** Kind 0: the strip's letters (a String[]). */
    public final Object sectionSource;

    public PageModel(int kind, Object source) {
        this.kind = kind;
        this.sectionSource = source;
    }

    /** Kind 10: a purchase waiting for the billing connection (MenuClickListener kind 6): the task run once connected. */
    public Object task;

    public PageModel(int kind, Object source, Object task, boolean retry) {
        this(kind, source);
        this.task = task;
    }

    public int getSectionCount() {
        return this.sectionSource == null ? 0 : ((String[]) this.sectionSource).length;
    }

    public String getSectionName(int section) {
        return ((String[]) this.sectionSource)[section];
    }

    /** The section a touch at index falls in, kept within the sections (position is the touch's place in the list). */
    public int resolveSection(int position, int index) {
        return Math.max(0, Math.min(index, getSectionCount() - 1));
    }

    /** Kind 9: the product's details (a ResourceKey). */
    public Object details;
    /** Kind 9: the subscription offer's token. */
    public String offerToken;

    /** The icon mask screen's page: its context (a Context). */
    public Object context;
    /** The icon mask screen's page: the icon theme settings' provider (an IconBackConfig). */
    public Object config;

    /** The app recommendation screen's preview download: its screen (an AppRecommendActivity). */
    public Object activity;

    /** Kind 14: an edge of MultiHolder's triangulation (its two ends, Vector2). Kind 17: MultiHolder's read-only mapping and its inverse (Map). */
    public Object first;
    public Object second;

    public PageModel(int kind, Object first, Object second) {
        this(kind, null);
        this.first = first;
        this.second = second;
    }

    public void setDetails(ResourceKey details) {
        this.details = details;
    }
}
