/*
 * Grid container that places each child in a fixed-size cell chosen by the column and row in its
 * PageLayout.LayoutParams. onMeasure computes every child's size and top-left offset from the cell
 * size, padding and margins, and stores them in the params. onLayout then reads those stored
 * values and adds a horizontal offset that centres the grid, so it relies on measurement having
 * run first. Cell size defaults to 200 by 250 only in the constructors that take attributes; the
 * column and row counts are not set in this class.
 */
package com.welrovan.select.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActionNameBuilder;
import unnamed.ErrorReporter;

public final class PageLayout extends ViewGroup {

    public static final class LayoutParams extends MarginLayoutParams {
        /**
         * Zero-based grid coordinates: column 0 and row 0 sit at the padded top-left corner.
         */
        public int column;
        public int row;
        /**
         * Pixel offsets written by onMeasure and read by onLayout; x includes the left padding and
         * left margin, and y includes the top padding and top margin.
         */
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
            // Starts as MATCH_PARENT in both directions; onMeasure overwrites width and height
            // from the cell size.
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
        // This variable first holds the grid width plus both paddings, then the left offset that
        // centres the grid. For a measured width of 1000, four 200 px columns and 20 px padding on
        // each side, the total is 840, so children shift right by 80. No such offset is added
        // vertically.
        int paddingRight = (this.cellWidth * this.columnCount) + (getPaddingRight() + paddingLeft);
        paddingLeft = (getMeasuredWidth() - paddingRight) / 2;
        // Reused here as the child count.
        paddingRight = getChildCount();
        for (int childIndex = 0; childIndex < paddingRight; childIndex++) {
            View child = getChildAt(childIndex);
            // Gone children are not laid out but are still measured.
            if (child.getVisibility() != View.GONE) {
                PageLayout.LayoutParams lp = (PageLayout.LayoutParams) child.getLayoutParams();
                int childLeft = lp.x + paddingLeft;
                int childTop = lp.y;
                child.layout(childLeft, childTop, lp.width + childLeft, lp.height + childTop);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // With an UNSPECIFIED mode, measurement returns without calling setMeasuredDimension.
        if (widthSpecMode == MeasureSpec.UNSPECIFIED || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            ErrorReporter.fail("SimpleCellLayout cannot have UNSPECIFIED dimensions");
            return;
        }
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // In AT_MOST mode the layout sizes itself to the grid plus padding. In
        // EXACTLY mode the spec sizes are used unchanged.
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            // The grid size is used even when it exceeds the spec's limit: four 200 px columns
            // with 16 px padding on each side give 832.
            widthSpecSize = paddingLeft + paddingRight + (this.columnCount * this.cellWidth);
        }
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = paddingTop + paddingBottom + (this.rowCount * this.cellHeight);
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cellWidth = this.cellWidth;
            int cellHeight = this.cellHeight;
            int column = lp.column;
            int row = lp.row;
            // For example, cellWidth 200 with margins of 10 on each side, column 2 and paddingLeft
            // 16 give a width of 180 and x = 400 + 16 + 10 = 426.
            lp.width = (cellWidth - lp.leftMargin) - lp.rightMargin;
            lp.height = (cellHeight - lp.topMargin) - lp.bottomMargin;
            lp.x = (cellWidth * column) + paddingLeft + lp.leftMargin;
            lp.y = (cellHeight * row) + paddingTop + lp.topMargin;
            // Every child is forced to the cell size minus its margins.
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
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
        // This constructor leaves both cell dimensions at 0 until the setters are called.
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
