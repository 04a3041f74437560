package unnamed;

import android.view.View;

/**
 * item stays null until code outside this class sets it.
 */
public final class ItemViewHolder2 extends androidx.recyclerview.widget.c0 {

    public ItemModel item;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
