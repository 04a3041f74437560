package com.welrovan.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActionNameBuilder;
import unnamed.ErrorReporter;

/**
 * A fixed grid that places each child in a cell chosen by its column and row in the LayoutParams.
 */
public final class PageLayout extends ViewGroup {

    public static final class LayoutParams extends MarginLayoutParams {
        public int column;
        public int row;
        public int x;
        public int y;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final String toString() {
            return ActionNameBuilder.join("(", this.column, ", ", this.row, ")");
        }

        public LayoutParams(int column, int row) {
            // -1 is MATCH_PARENT; onMeasure replaces width and height with the cell size minus
            // margins.
            super(-1, -1);
            this.column = column;
            this.row = row;
        }
    }

    public int cellHeight;

    public int cellWidth;

    public int columnCount;

    public int rowCount;

    public final int getMCellHeight() {
        return this.cellHeight;
    }

    public final int getMCellWidth() {
        return this.cellWidth;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = (this.cellWidth * this.columnCount) + (getPaddingRight() + paddingLeft);
        // Centres the grid horizontally: the extra measured width is split equally to the left and
        // right. This value adds to x, which already includes the left padding and margin.
        paddingLeft = (getMeasuredWidth() - paddingRight) / 2;
        paddingRight = getChildCount();
        for (int childIndex = 0; childIndex < paddingRight; childIndex++) {
            View child = getChildAt(childIndex);
            // 8 is View.GONE; gone children are not laid out but are still measured.
            if (child.getVisibility() != View.GONE) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                PageLayout.LayoutParams lp2 = (PageLayout.LayoutParams) lp;
                int childLeft = lp2.x + paddingLeft;
                int childTop = lp2.y;
                child.layout(childLeft, childTop, lp2.width + childLeft, lp2.height + childTop);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED; measurement returns without calling setMeasuredDimension.
        if (widthSpecMode == 0 || heightSpecMode == 0) {
            ErrorReporter.fail("SimpleCellLayout cannot have UNSPECIFIED dimensions");
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // Integer.MIN_VALUE is AT_MOST: the layout sizes itself to the grid plus padding. In
        // EXACTLY mode the spec sizes are used unchanged.
        if (widthSpecMode == Integer.MIN_VALUE) {
            widthSpecSize = paddingLeft + paddingRight + (this.columnCount * this.cellWidth);
        }
        if (heightSpecMode == Integer.MIN_VALUE) {
            heightSpecSize = paddingTop + paddingBottom + (this.rowCount * this.cellHeight);
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            LayoutParams lp2 = (LayoutParams) lp;
            int cellWidth = this.cellWidth;
            int cellHeight = this.cellHeight;
            int column = lp2.column;
            int row = lp2.row;
            lp2.width = (cellWidth - lp2.leftMargin) - lp2.rightMargin;
            lp2.height = (cellHeight - lp2.topMargin) - lp2.bottomMargin;
            lp2.x = (cellWidth * column) + paddingLeft + lp2.leftMargin;
            lp2.y = (cellHeight * row) + paddingTop + lp2.topMargin;
            // 0x40000000 is EXACTLY; every child is forced to the cell size minus its margins.
            child.measure(MeasureSpec.makeMeasureSpec(lp2.width, 0x40000000), MeasureSpec.makeMeasureSpec(lp2.height, 0x40000000));
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    public final void setMCellHeight(int height) {
        this.cellHeight = height;
    }

    public final void setMCellWidth(int width) {
        this.cellWidth = width;
    }

    public PageLayout(Context context) {
        // This constructor leaves the cell size at 0, unlike the attribute constructors, which
        // default it to 200 by 250.
        super(context);
    }

    public PageLayout(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        this.cellWidth = 200;
        this.cellHeight = 250;
    }

    public PageLayout(Context context, AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        this.cellWidth = 200;
        this.cellHeight = 250;
    }
}
