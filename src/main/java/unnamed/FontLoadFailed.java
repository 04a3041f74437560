package unnamed;

/** The font store's list failed to load. */
public final class FontLoadFailed extends FontLoadState {
}
