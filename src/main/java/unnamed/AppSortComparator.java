package unnamed;

import java.util.Comparator;

/** Orders of lists; kind tells them apart. */
public final class AppSortComparator implements Comparator<Object> {
    private final int kind;

    public AppSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 16:
            case 17:
                // Store themes: the most liked first.
                return Integer.compare(((ThemeItem) second).likeCount, ((ThemeItem) first).likeCount);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
