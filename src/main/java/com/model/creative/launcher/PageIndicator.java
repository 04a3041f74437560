package com.model.creative.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page, with the current page's dot opaque.
 */
public class PageIndicator extends LinearLayout {
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** The pages these dots stand for; a tap on a dot moves them to its page (Hotseat$2 kind 10). */
    PagedView mPagedView;
    private final java.util.ArrayList<View> mMarkers = new java.util.ArrayList<>();

    static PagedView getPagedView(PageIndicator indicator) {
        return indicator.mPagedView;
    }

    static java.util.ArrayList<View> getMarkers(PageIndicator indicator) {
        return indicator.mMarkers;
    }

    public void setNumPages(int count) {
        removeAllViews();
        mMarkers.clear();
        for (int i = 0; i < count; i++) {
            addMarker(i, null, false);
        }
    }

    /** Makes the dot of index the active one; previous is the page the move starts from. */
    public void setActiveMarker(int index, int previous) {
        setActiveMarker(index);
    }

    public void setActiveMarker(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private final java.util.HashSet<Integer> mHiddenPages = new java.util.HashSet<>();

    /** Marks the page's dot as a hidden page (faint) or a shown one. */
    public void updateVisible(int page, boolean visible) {
        if (visible) {
            mHiddenPages.remove(page);
        } else {
            mHiddenPages.add(page);
        }
        if (page >= 0 && page < getChildCount()) {
            getChildAt(page).setScaleX(visible ? 1f : 0.5f);
            getChildAt(page).setScaleY(visible ? 1f : 0.5f);
        }
    }

    public boolean isPageVisible(int page) {
        return !mHiddenPages.contains(page);
    }

    /** How the markers are drawn; 0 is the row of dots. */
    private int mIndicatorType;

    /** Adds a marker (a dot) at the index. */
    public void addMarker(int index, PageIndicator$PageMarkerResources marker, boolean allowAnimations) {
        int size = Utilities.pxFromDp(6, getResources().getDisplayMetrics());
        View dot = new View(getContext());
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(0xffffffff);
        dot.setBackground(d);
        LayoutParams lp = new LayoutParams(size, size);
        lp.leftMargin = lp.rightMargin = size / 2;
        index = Math.max(0, Math.min(index, getChildCount()));
        addView(dot, index, lp);
        mMarkers.add(index, dot);
        dot.setOnClickListener(new Hotseat$2(10, this));
    }

    public void removeMarker(int index, boolean allowAnimations) {
        if (index >= 0 && index < getChildCount()) {
            removeViewAt(index);
            mMarkers.remove(index);
            java.util.HashSet<Integer> shifted = new java.util.HashSet<>();
            for (int page : mHiddenPages) {
                if (page != index) {
                    shifted.add(page > index ? page - 1 : page);
                }
            }
            mHiddenPages.clear();
            mHiddenPages.addAll(shifted);
        }
    }

    public void setmIndicatorType(int type) {
        mIndicatorType = type;
    }
}
