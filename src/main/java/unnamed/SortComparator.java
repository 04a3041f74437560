package unnamed;

import java.util.Comparator;

/** Orders of lists; kind tells them apart. */
public final class SortComparator implements Comparator<Object> {
    private final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 13:
                // Saved themes: the latest saved first.
                return Long.compare(((StoreThemeData) second).lastModified, ((StoreThemeData) first).lastModified);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
