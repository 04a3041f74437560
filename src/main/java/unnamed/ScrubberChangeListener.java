package unnamed;

/**
 * Told by a paged list (PagerController.setOnChangeListener) which page shows. The kind picks the
 * owner; the app picker's scrubber (kind 2) pages by itemsPerPage items.
 */
public final class ScrubberChangeListener implements ChangeListener2 {
    public final Object target;
    public final int itemsPerPage;
    public final int kind;
    /** The page shown last, -1 before the first change. */
    public int currentPage = -1;

    public ScrubberChangeListener(Object target, int itemsPerPage, int kind) {
        this.target = target;
        this.itemsPerPage = itemsPerPage;
        this.kind = kind;
    }

    /** The list settled on the page. */
    public void onPageChanged(int page) {
        this.currentPage = page;
    }
}
