/*
 * Stand-in for the SwipeRecyclerView library's (com.yanzhenjie) row with swipe menus (not served):
 * lets ObjectDispatcher's menu item click compile; nothing of the app runs it.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.widget.FrameLayout;

/** A list row that can hold swipe menus; this stand-in shows only its content. */
public class SwipeMenuLayout extends FrameLayout {
    public SwipeMenuLayout(Context context) {
        super(context);
    }
}
