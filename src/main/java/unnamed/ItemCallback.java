/*
 * Callback for binding one item to a holder and for hearing of reordered items.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;

public interface ItemCallback {
    void onBindItem(TaggedHolder2 holder, Object item);
    void onItemsReordered(KeyPath row, int position, ArrayList items, KeyPath otherRow);
}
