package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import unnamed.ScrollCallback;

/**
 * The scroll view of the search screen's cards. It tells its scroll listener of each scroll and
 * keeps the screen's over-scroll listener.
 */
public class OverScrollView extends ScrollView {
    /** Told of each scroll of the view. */
    public interface ScrollViewListener {
        void onScrollChanged(OverScrollView view, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener mScrollViewListener;
    private ScrollCallback mOverScrollListener;

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The distance a touch moves before it counts as a scroll. */
    public int getTouchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.mScrollViewListener = listener;
    }

    public void setOverScrollListener(ScrollCallback listener) {
        this.mOverScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (this.mScrollViewListener != null) {
            this.mScrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
