package com.welrovan.select.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ChangeListener2;
import unnamed.OnPageSwitchListener;
import unnamed.PagerController;

/**
 * The paged app picker's pages (PageLayout children) side by side, one page the width of the view;
 * a switch to a page lets the listener fill it.
 */
public class PagedView extends ViewGroup implements PagerController {
    /** A scratch rectangle shared by the pages' layout code. */
    public static final Rect TEMP_RECT = new Rect();
    /** The id of a page indicator beside this view; -1 for none. */
    public int indicatorId = -1;
    public View indicatorView;
    public int currentPage;
    public OnPageSwitchListener pageSwitchListener;
    public ChangeListener2 changeListener;
    /** Whether the pages run right to left (set at each layout from the view's direction). */
    public boolean isRtl;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return getChildCount();
    }

    /** The page clamped to the pages there are (0 when there are none). */
    public int getValidPage(int page) {
        return Math.max(0, Math.min(page, getPageCount() - 1));
    }

    public void setOnPageSwitchListener(OnPageSwitchListener listener) {
        this.pageSwitchListener = listener;
    }

    @Override
    public void setOnChangeListener(ChangeListener2 onChangeListener) {
        this.changeListener = onChangeListener;
    }

    @Override
    public void snapToPageImmediately(int pageNumber) {
        if (pageNumber < 0 || pageNumber >= getPageCount()) {
            return;
        }
        this.currentPage = pageNumber;
        scrollTo(pageNumber * getWidth(), 0);
        if (this.pageSwitchListener != null) {
            this.pageSwitchListener.fillPage(pageNumber);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        this.isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(this.currentPage * width, 0);
    }
}
