package unnamed;

/** The over-scroll listener of the search screen's card scroll view (OverScrollView). */
public interface ScrollCallback {
}
