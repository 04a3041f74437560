package unnamed;

/** Follows the pan of the wallpaper being set. */
public interface OnProgressChangeListener {
}
