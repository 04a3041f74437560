/*
 * RecyclerView holder that keeps a mutable reference to the ItemModel its row shows.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {

    public ItemModel item;

    public ItemViewHolder2(View itemView) {
        super(itemView);
    }
}
