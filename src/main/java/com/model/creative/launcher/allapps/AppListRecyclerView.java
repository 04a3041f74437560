package com.model.creative.launcher.allapps;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the all-apps search panel.
 */
public class AppListRecyclerView extends RecyclerView {
    public AppListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the list shows its own scroll bar, which then stands in for the letter ruler. */
    public boolean getShowScrollBar() {
        return isVerticalScrollBarEnabled();
    }
}
