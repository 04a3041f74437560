/*
 * Lets the user reorder the card manager's list by vertical drags only. Each time a dragged card
 * passes another, the two swap places in the activity's cards list and the adapter is told, so the
 * data and the screen stay in step.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import java.util.Collections;

/** Dragging a card of the card manager up or down moves it in the card order. */
public final class CardDragCallback extends ItemTouchHelper.Callback {
    public final CardManager activity;

    public CardDragCallback(CardManager activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swipe flags of 0 turn swiping off, so onSwiped has nothing to do.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        // The list swap comes before notifyItemMoved so that a rebind reads the new order.
        // Returning true tells the helper the move happened.
        Collections.swap(this.activity.cards, fromPosition, toPosition);
        recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
