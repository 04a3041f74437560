package com.welrovan.select.view;

import android.content.Context;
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
    /** The id of a page indicator beside this view; -1 for none. */
    public int indicatorId = -1;
    public View indicatorView;
    public int currentPage;
    public OnPageSwitchListener pageSwitchListener;
    public ChangeListener2 changeListener;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageCount() {
        return getChildCount();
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
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(this.currentPage * width, 0);
    }
}
