package unnamed;

/** The picker's icon decoration pages, over their storage; one a process (instance). */
public final class PageProvider {
    public static PageProvider instance;
    public final PageStorage storage;

    public PageProvider(PageStorage storage) {
        this.storage = storage;
    }
}
