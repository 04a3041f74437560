/*
 * DiffUtil callback serving four item types, picked by kind: 0 for FontItem, 1 for DocFile, 2 for
 * FileEntry and any other value for KeyedItem. The list diff asks areItemsTheSame to match items
 * and areContentsTheSame to decide whether a matched item changed.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemComparator extends DiffUtil.ItemCallback {
    /**
     * Must match the item type in the list, since each branch casts both arguments without
     * checking.
     */
    public final int kind;

    public ItemComparator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((FontItem) obj).equals((FontItem) obj2);
            case 1:
                DocFile docFile = (DocFile) obj;
                DocFile docFile2 = (DocFile) obj2;
                // A DocFile is matched by full equals below, yet its contents are compared only by
                // getContent().
                return BindingErrors.areEqual(docFile.getContent(), docFile2.getContent());
            case 2:
                return ((FileEntry) obj).equals((FileEntry) obj2);
            default:
                return ((KeyedItem) obj).equals((KeyedItem) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        boolean same;
        switch (this.kind) {
            case 0:
                FontItem fontItem = (FontItem) obj;
                FontItem fontItem2 = (FontItem) obj2;
                // The instanceof tests fail for null, so a null font item is never the same item;
                // otherwise name, style and package name must all match.
                same = (!(fontItem instanceof FontItem) || !(fontItem2 instanceof FontItem)) ? false : BindingErrors.areEqual(fontItem.entry.getFontName(), fontItem2.entry.getFontName()) && BindingErrors.areEqual(fontItem.entry.getStyle(), fontItem2.entry.getStyle()) && BindingErrors.areEqual(fontItem.entry.getPackageName(), fontItem2.entry.getPackageName());
                return same;
            case 1:
                return ((DocFile) obj).equals((DocFile) obj2);
            case 2:
                FileEntry fileEntry = (FileEntry) obj;
                FileEntry fileEntry2 = (FileEntry) obj2;
                // File entries are matched by path alone.
                return fileEntry.path.equals(fileEntry2.path);
            default:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                return BindingErrors.areEqual(keyedItem.key, keyedItem2.key);
        }
    }
}
