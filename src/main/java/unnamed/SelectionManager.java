package unnamed;

/** What applies an option (a style, a grid...) and knows which one is in use: ThumbnailItem.isActive asks it. */
public interface SelectionManager {
}
