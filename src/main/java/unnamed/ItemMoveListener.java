package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a dragged list row moves over another or is swiped away. */
public interface ItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);
}
