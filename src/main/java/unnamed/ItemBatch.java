/*
 * Groups items read under one name and timestamp so they can be closed together; close hands each
 * item, in list order, to ItemCloser.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ItemBatch implements Closeable {
    public final ArrayList items;
    public final ResourceSource reader;
    public final String name;
    public final long timestamp;

    public ItemBatch(ResourceSource resourceSource, String str, long j, ArrayList arrayList, long[] jArr) {
        // These getClass calls throw NullPointerException for a null name or array before any
        // field is set.
        str.getClass();
        jArr.getClass();
        this.reader = resourceSource;
        this.name = str;
        this.timestamp = j;
        this.items = arrayList;
    }

    @Override
    public final void close() {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ItemCloser.closeItem((ClosableItem) arrayList.get(i));
        }
    }
}
