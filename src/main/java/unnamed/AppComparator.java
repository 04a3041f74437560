package unnamed;

import java.util.Comparator;

/**
 * Orders of lists; kind tells them apart: 4 the pickers' apps by the pinyin of their labels, as
 * their letter ruler runs; 12 the downloaded store themes, the earliest saved first (the mine
 * screen's theme page reverses its list, so it shows the latest first); 20 the store's themes,
 * newest first.
 */
public final class AppComparator implements Comparator<Object> {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 4: {
                PinyinHelper pinyin = PinyinHelper.getInstance();
                return pinyin.toPinyin(((AppEntry) first).label).compareToIgnoreCase(pinyin.toPinyin(((AppEntry) second).label));
            }
            case 12:
                return Long.compare(((ThemeItem) first).lastModified, ((ThemeItem) second).lastModified);
            case 20:
                // Store themes: the newest (highest id) first.
                return Integer.compare(((ThemeItem) second).themeId, ((ThemeItem) first).themeId);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
