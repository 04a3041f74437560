package unnamed;

/** Stand-in for a library's key of an item (not exposed): b gives the key two items are compared by, the item itself unless told otherwise; lets TaggedHolder2 kind 1 compile; nothing of the app runs it. */
public interface KeyComparator {
    default Object b(Object item) {
        return item;
    }
}
