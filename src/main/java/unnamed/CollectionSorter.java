package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts lists in place.
 */
public final class CollectionSorter {
    private CollectionSorter() {
    }

    /** Sorts the list in place by the comparator; lists of one or no item are left alone. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
