package unnamed;

/** The number of pages of the icon shape list. */
public final class PageCounter {
    public int pageCount;
}
