package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.gesture.FlingGesture$FlingListener;

/**
 * A PagedView whose pages are filled by syncPageItems, with long-press and touch-state tracking
 * for the dock and the desktop.
 */
public class PagedView2 extends PagedView implements ViewGroup.OnHierarchyChangeListener {
    public static final int TOUCH_STATE_REST = 0;
    public static final int TOUCH_STATE_SCROLLING = 1;
    /** A vertical swipe handed to the view's fling gesture (the dock's icon swipes). */
    public static final int TOUCH_STATE_FLING = 5;

    protected boolean mVertical;
    protected boolean mContentIsRefreshable = true;
    protected boolean mIsDataReady;
    protected int mTouchState = TOUCH_STATE_REST;
    protected boolean mAllowLongPress = true;
    protected int mPageSpacing;

    private float mDownMotionY;

    public PagedView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnHierarchyChangeListener(this);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    public void setAllowLongPress(boolean allowLongPress) {
        mAllowLongPress = allowLongPress;
    }

    /**
     * Fills the page's views from the data; immediate asks for no deferred work. Pages whose
     * views are bound directly have nothing to fill.
     */
    public void syncPageItems(int page, boolean immediate) {
    }

    /**
     * Makes the pages again from the data; views whose pages are bound directly have none to
     * make.
     */
    public void syncPages() {
    }

    /** The data the pages show is loaded: invalidatePageData may build them now. */
    public void setDataIsReady() {
        mIsDataReady = true;
    }

    /**
     * Builds the pages again (syncPages) and fills each (syncPageItems), once the data is ready;
     * then shows currentPage, or the current page again for -1.
     */
    public void invalidatePageData(int currentPage, boolean immediateAndOnly) {
        if (!mIsDataReady) {
            return;
        }
        syncPages();
        for (int i = 0; i < getPageCount(); i++) {
            syncPageItems(i, immediateAndOnly);
        }
        setCurrentPage(currentPage > -1 ? currentPage : mCurrentPage);
        requestLayout();
    }

    /**
     * The space asked between pages. Pages sit a whole view width apart with the view's padding
     * inside, so the padding makes that space.
     */
    public void setPageSpacing(int pageSpacing) {
        mPageSpacing = pageSpacing;
    }

    /** The dots that show the pages; null for a view that shows none. */
    public PageIndicator getPageIndicator() {
        return null;
    }

    /** Turns the page dots on or off; a view that shows none has nothing to do. */
    public void setPageIndicator(boolean enable) {
    }

    /** A page was added: it is drawn with the others. */
    protected void onChildViewAdded(View child) {
        invalidate();
    }

    protected void determineGestureStart(MotionEvent ev) {
        determineGestureStart(ev, 1.0f);
    }

    /**
     * Starts a page scroll once the horizontal move passes the touch slop times
     * touchSlopScale.
     */
    protected void determineGestureStart(MotionEvent ev, float touchSlopScale) {
        if (Math.abs(ev.getX() - mDownMotionX) > Math.round(touchSlopScale * mTouchSlop)) {
            mTouchState = TOUCH_STATE_SCROLLING;
            mIsBeingDragged = true;
            onPageBeginMoving();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMotionX = ev.getX();
                mDownMotionY = ev.getY();
                mIsBeingDragged = false;
                mTouchState = TOUCH_STATE_REST;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchState == TOUCH_STATE_REST) {
                    determineGestureStart(ev);
                }
                // A view that takes flings turns a mostly vertical move past the slop into one.
                if (mTouchState == TOUCH_STATE_REST && this instanceof FlingGesture$FlingListener
                        && Math.abs(ev.getY() - mDownMotionY) > mTouchSlop
                        && Math.abs(ev.getY() - mDownMotionY) > Math.abs(ev.getX() - mDownMotionX)) {
                    mTouchState = TOUCH_STATE_FLING;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchState = TOUCH_STATE_REST;
                break;
            default:
                break;
        }
        return mTouchState == TOUCH_STATE_SCROLLING || mTouchState == TOUCH_STATE_FLING;
    }
}
