package unnamed;

/**
 * Told by the SlidingMenu when its menu has finished opening.
 */
public interface MenuHolder {
    void onMenuOpened();
}
