package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the items after the first n; empty when the list has n or fewer. */
    /** The list's items followed by the others'. */
    public static List plus(java.util.Collection list, Iterable others) {
        return kotlin.collections.CollectionsKt.plus(list, others);
    }

    public static List drop(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        for (int i = n; i < list.size(); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /** The item at index, or null when the index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
