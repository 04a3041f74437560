package unnamed;

/** Follows the slide button that pans the wallpaper being set. */
public interface ToggleChangeListener {
}
