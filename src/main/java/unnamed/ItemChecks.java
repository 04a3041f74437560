package unnamed;

/** Checks on picker items before an action runs on them. */
public final class ItemChecks {
    /** An item is available when there is one. */
    public static boolean isAvailable(Object item) {
        return item != null;
    }
}
