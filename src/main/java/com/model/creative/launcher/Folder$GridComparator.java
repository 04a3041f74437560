/*
 * Sorts shortcut infos in row-major order by cellY * mNumCols + cellX, with the column count fixed
 * at construction. Elements that are not ShortcutInfo fail the cast.
 */
package com.model.creative.launcher;

import java.util.Comparator;

public final class Folder$GridComparator implements Comparator {
    final int mNumCols;

    public Folder$GridComparator(int n) {
        this.mNumCols = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        ItemInfo info = (ShortcutInfo) object;
        ItemInfo info2 = (ShortcutInfo) object2;
        int n = info.cellY;
        int n3 = this.mNumCols;
        return n * n3 + info.cellX - (info2.cellY * n3 + info2.cellX);
    }
}
