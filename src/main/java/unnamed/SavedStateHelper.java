package unnamed;

/** Keeps a view's state for the view put back in its place; its listener is cleared meanwhile. */
public final class SavedStateHelper {
    public Object listener;
}
