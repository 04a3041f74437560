package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;

/**
 * The directions a list row may move in, picked by kind; 20 (the flip widget's slot list): slot
 * rows drag up and down, the add row (view type 1) stays, nothing is swiped.
 */
public final class ItemMovementCallback implements OnItemMovementListener {
    public final int kind;

    public ItemMovementCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
        switch (this.kind) {
            case 20:
                return targetViewHolder.getItemViewType() == 1 ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            default:
                return 0;
        }
    }

    @Override
    public int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder) {
        return 0;
    }
}
