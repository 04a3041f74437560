package unnamed;

/**
 * The state object that each ObservableBase holds.
 */
public final class ObservableState {
}
