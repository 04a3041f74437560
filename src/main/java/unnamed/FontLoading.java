package unnamed;

/** The font store's list is loading. */
public final class FontLoading extends FontLoadState {
}
