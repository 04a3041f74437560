package unnamed;

import java.util.Comparator;

/** Orders of lists; kind tells them apart. */
public final class AppComparator implements Comparator<Object> {
    private final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 20:
                // Store themes: the newest (highest id) first.
                return Integer.compare(((ThemeItem) second).themeId, ((ThemeItem) first).themeId);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
