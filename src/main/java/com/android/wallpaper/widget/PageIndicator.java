/*
 * Keeps one child ImageView per page. setNumPages rebuilds the row of dots, and setActiveMarker
 * then fades every dot except the current page's. setActiveMarker only walks the dots that already
 * exist, so setNumPages must come first.
 */
package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.model.creative.launcher.R;

/** A row of dots, one a page, the current page's opaque and the others faint. */
public class PageIndicator extends LinearLayout {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setNumPages(int count) {
        // Clears the old dots so that a repeat call replaces them rather than adding to them.
        removeAllViews();
        // Each dot is twice this dimension wide and one high; for example, 8px gives a 16 by 8
        // dot.
        int size = (int) getResources().getDimension(R.dimen.carousel_dot_width);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.carousel_dot);
            dot.setColorFilter(0xff757575);
            addView(dot, new LayoutParams(size * 2, size));
        }
    }

    public void setActiveMarker(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // If the page is out of range, every dot stays at 0.3 alpha.
            getChildAt(i).setAlpha(i == page ? 1.0F : 0.3F);
        }
    }
}
