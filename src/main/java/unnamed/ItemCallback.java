package unnamed;

import java.util.ArrayList;

/**
 * Callbacks for binding one item and for reporting a reordered item list.
 */
public interface ItemCallback {
    void onBindItem(TaggedHolder2 holder, Object item);
    void onItemsReordered(KeylineRow row, int position, ArrayList items, KeylineRow otherRow);
}
