package unnamed;

/**
 * Told by the SlidingMenu when its menu has finished closing.
 */
public interface MenuClosedCallback {
    void onMenuClosed();
}
