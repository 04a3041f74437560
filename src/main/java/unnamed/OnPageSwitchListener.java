package unnamed;

/** Told by the paged app picker's PagedView which page it switched to, so that the page is filled. */
public interface OnPageSwitchListener {
    void fillPage(int page);
}
