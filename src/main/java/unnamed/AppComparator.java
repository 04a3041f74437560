package unnamed;

import java.util.Comparator;

/** Kind 4: the pickers' apps by the pinyin of their labels, as their letter ruler runs. */
public final class AppComparator implements Comparator<Object> {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        PinyinHelper pinyin = PinyinHelper.getInstance();
        return pinyin.toPinyin(((AppEntry) a).label).compareToIgnoreCase(pinyin.toPinyin(((AppEntry) b).label));
    }
}
