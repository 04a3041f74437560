package unnamed;

/** Called once a locked item is unlocked for the user. */
public interface Listener7 {
    void onGranted();
}
