package com.model.creative.draggablegridviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/*
 * Stand-in for the draggable grid pager library (not served by any registry here): lets
 * TaskRunnable5 case 13 compile; nothing of the app runs it. A held press on a cell starts its
 * drag: the cell pressed last is long-clicked.
 */
public class DraggableGridViewPager extends ViewGroup {
    /** The cell the last touch went down on, or -1. */
    public int lastDownPosition = -1;

    public DraggableGridViewPager(Context context) {
        super(context);
    }

    /** The long press of a held touch (posted when the touch goes down). */
    public static void handleLongPress(DraggableGridViewPager pager) {
        View cell = pager.lastDownPosition < 0 ? null : pager.getChildAt(pager.lastDownPosition);
        if (cell != null) {
            pager.requestDisallowInterceptTouchEvent(true);
            cell.performLongClick();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
