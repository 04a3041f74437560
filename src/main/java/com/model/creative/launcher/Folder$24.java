/*
 * Orders shortcut infos in row-major reading order by linear index cellY * columns + cellX. The
 * column count is read from the owning folder on each compare.
 */
package com.model.creative.launcher;

import java.util.Comparator;

final class Folder$24
        implements Comparator {
    final Folder owner;

    public Folder$24(Folder folder) {
        this.owner = folder;
    }

    @Override
    public final int compare(Object object, Object object2) {
        ItemInfo info = (ShortcutInfo) object;
        ItemInfo info2 = (ShortcutInfo) object2;
        int n = info.cellY;
        int n2 = info.cellX;
        int n3 = Folder.getNumCols(this.owner);
        int n4 = info2.cellY;
        int n5 = info2.cellX;
        int n6 = Folder.getNumCols(this.owner);
        // With 4 columns, (x1, y0) has index 1 and (x0, y1) has index 4, so the result is -3 and
        // the first sorts earlier.
        return n * n3 + n2 - (n6 * n4 + n5);
    }
}
