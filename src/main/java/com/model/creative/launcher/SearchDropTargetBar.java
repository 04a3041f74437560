package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bar over the desktop that holds the search box and, while a drag goes on, the drop targets. */
public class SearchDropTargetBar extends FrameLayout {
    public SearchDropTargetBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar leaves the screen (the drawer has opened over it). */
    public void hideSearchBar() {
        setVisibility(GONE);
    }
}
