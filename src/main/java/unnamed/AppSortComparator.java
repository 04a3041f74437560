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
            case 14: {
                // The app picker: the picked apps first, then all by their label's pinyin.
                AppEntry a = (AppEntry) first;
                AppEntry b = (AppEntry) second;
                if (a.selected != b.selected) {
                    return a.selected ? -1 : 1;
                }
                PinyinHelper pinyin = PinyinHelper.getInstance();
                return pinyin.toPinyin(a.label).compareToIgnoreCase(pinyin.toPinyin(b.label));
            }
            case 16:
            case 17:
                // Store themes: the most liked first.
                return Integer.compare(((ThemeItem) second).likeCount, ((ThemeItem) first).likeCount);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
