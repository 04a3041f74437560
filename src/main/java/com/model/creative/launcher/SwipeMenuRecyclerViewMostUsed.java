/*
 * Sets a movement listener in the constructor that lets every row be dragged only vertically and
 * never swiped sideways.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;

/** The sidebar editor's list of chosen items: its rows are dragged up and down to reorder them. */
public class SwipeMenuRecyclerViewMostUsed extends SwipeMenuRecyclerView {
    public SwipeMenuRecyclerViewMostUsed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemMovementListener(new OnItemMovementListener() {
            @Override
            public int onDragFlags(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder holder) {
                // UP and DOWN without LEFT or RIGHT keeps each drag on the list's vertical axis.
                return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }

            @Override
            public int onSwipeFlags(androidx.recyclerview.widget.RecyclerView recyclerView, ViewHolder holder) {
                // Zero swipe flags turn swiping off for every row, whatever its position, so no
                // row can be swiped away.
                return 0;
            }
        });
    }
}
