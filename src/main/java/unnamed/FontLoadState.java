package unnamed;

/** The font store's load: {@link FontLoading}, {@link FontLoaded} or {@link FontLoadFailed}. */
public abstract class FontLoadState {
}
