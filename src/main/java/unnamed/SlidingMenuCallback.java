package unnamed;

/**
 * Told by the SlidingMenu each time the content moves; distance is the content's offset in pixels,
 * 0 when closed and the menu width when open.
 */
public interface SlidingMenuCallback {
    void onDistanceChanged(float distance);
}
