package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row of full-size pages side by side, one shown at a time. A horizontal drag scrolls them and
 * on release snaps to the nearest page, or to the next one after a drag of a quarter page.
 */
public class PagedView extends ViewGroup {
    /** Layout params of a page; pages always fill the view. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /** The page is hidden: paging outside overview mode skips it. */
        public boolean disableVisible;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    protected int mCurrentPage;
    protected int mTouchSlop;
    protected float mDownMotionX;
    protected boolean mIsBeingDragged;
    /** A finger moves the pages. */
    protected boolean mIsPageMoving;

    public PagedView(Context context) {
        this(context, null);
    }

    public PagedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getPageCount() {
        return getChildCount();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public View getPageAt(int index) {
        return getChildAt(index);
    }

    /** Shows the page at once, clamped to the pages there are. */
    public void setCurrentPage(int page) {
        mCurrentPage = Math.max(0, Math.min(page, getPageCount() - 1));
        scrollTo(mCurrentPage * getMeasuredWidth(), 0);
        invalidate();
    }

    /** The page a scroll is heading to: pages snap at once, so the current page. */
    public int getNextPage() {
        return mCurrentPage;
    }

    /** Scrolls back to the current page's place, e.g. after a transition moved the pages. */
    public void updateCurrentPageScroll() {
        scrollTo(mCurrentPage * getMeasuredWidth(), 0);
    }

    public void snapToPage(int page) {
        int old = mCurrentPage;
        setCurrentPage(page);
        if (old != mCurrentPage) {
            onPageEndMoving();
        }
    }

    /** Moves to the page, as a page change the user asked for. */
    public void moveToScreen(int page) {
        snapToPage(page);
    }

    protected void onPageBeginMoving() {
        mIsPageMoving = true;
    }

    protected void onPageEndMoving() {
        mIsPageMoving = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(
                width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(
                height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(mCurrentPage * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMotionX = ev.getX();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownMotionX) > mTouchSlop) {
                    mIsBeingDragged = true;
                    onPageBeginMoving();
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int width = getMeasuredWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMotionX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo((int) (mCurrentPage * width + mDownMotionX - ev.getX()), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = mDownMotionX - ev.getX();
                int page = mCurrentPage;
                if (dx > width / 4f) {
                    page++;
                } else if (dx < -width / 4f) {
                    page--;
                }
                mIsBeingDragged = false;
                mIsPageMoving = false;
                snapToPage(page);
                return true;
            default:
                return true;
        }
    }
}
