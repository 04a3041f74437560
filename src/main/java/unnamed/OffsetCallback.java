package unnamed;

/** The over-scroll listener of the search screen's result list (OverScrollRecyclerView). */
public interface OffsetCallback {
}
