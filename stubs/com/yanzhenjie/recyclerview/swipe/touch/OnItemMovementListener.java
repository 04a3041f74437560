/*
 * Stand-in for the SwipeRecyclerView library (com.yanzhenjie), which no registry here serves:
 * only what the flip widget's slot sheet calls, written from its callers.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

import androidx.recyclerview.widget.RecyclerView;

/** Says which directions a row may be dragged or swiped in (ItemTouchHelper direction flags). */
public interface OnItemMovementListener {
    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);
}
