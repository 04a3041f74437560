/*
 * Stand-in for the SwipeRecyclerView library (com.yanzhenjie), which no registry here serves:
 * only what the flip widget's slot sheet calls, written from its callers.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMovementListener;

import unnamed.ItemMoveListener;

/**
 * A list whose rows can be dragged to a new place (after a long press, when enabled) or swiped
 * away; the movement listener gives the allowed directions of each row, the move listener is told
 * of each move and dismissal.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    private boolean mLongPressDragEnabled;
    private boolean mItemViewSwipeEnabled;
    private boolean mTouchDragDirect;
    private OnItemMovementListener mOnItemMovementListener;
    private ItemMoveListener mOnItemMoveListener;
    private final ItemTouchHelper mItemTouchHelper;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mItemTouchHelper = new ItemTouchHelper(new TouchCallback());
        this.mItemTouchHelper.attachToRecyclerView(this);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        this.mLongPressDragEnabled = enabled;
    }

    public boolean isLongPressDragEnabled() {
        return this.mLongPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        this.mItemViewSwipeEnabled = enabled;
    }

    /** Whether a row's own touch starts its drag (through startDrag) rather than the long press alone. */
    public void setTouchDragDirect(boolean direct) {
        this.mTouchDragDirect = direct;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        this.mOnItemMovementListener = listener;
    }

    public void setOnItemMoveListener(ItemMoveListener listener) {
        this.mOnItemMoveListener = listener;
    }

    /** The creator of the rows' swipe menus: this stand-in makes no swipe menus, so none. */
    public static Object o(SwipeMenuRecyclerView view) {
        return null;
    }

    /** The listener of taps on the rows' swipe menu items: this stand-in makes no swipe menus, so none. */
    public static Object p(SwipeMenuRecyclerView view) {
        return null;
    }

    /** Picks the row up for dragging, as a long press does. */
    public void startDrag(ViewHolder viewHolder) {
        this.mItemTouchHelper.startDrag(viewHolder);
    }

    private final class TouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            int drag = 0;
            int swipe = 0;
            if (mOnItemMovementListener != null) {
                drag = mOnItemMovementListener.onDragFlags(recyclerView, viewHolder);
                swipe = mOnItemMovementListener.onSwipeFlags(recyclerView, viewHolder);
            }
            return makeMovementFlags(drag, swipe);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            return mOnItemMoveListener != null && mOnItemMoveListener.onItemMove(viewHolder, target);
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            if (mOnItemMoveListener != null) {
                mOnItemMoveListener.onItemDismiss(viewHolder);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return mLongPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return mItemViewSwipeEnabled;
        }
    }
}
