/*
 * Measures every child to exactly one cell, its width the view's width over the column count and
 * its height the view's height over the row count, then places child i at column i mod columns and
 * row i div columns, from the top left.
 */
package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in a grid of equal cells, row by row. The screens set the grid as rows and
 * columns or as rowCount and columnCount; either pair counts.
 */
public class GridView extends ViewGroup {
    public int rows;
    public int columns;
    public int rowCount;
    public int columnCount;

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Zero or negative counts fall back to one, so the divisions never divide by zero; columns 0
     * and columnCount 3 give 3.
     */
    private int columnsShown() {
        return Math.max(1, Math.max(this.columns, this.columnCount));
    }

    private int rowsShown() {
        return Math.max(1, Math.max(this.rows, this.rowCount));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int cell = width / columnsShown();
        // With no height limit the cells are square and the view's height becomes cell times rows:
        // width 300, 3 columns and 2 rows give 100-pixel cells and a height of 200.
        int cellHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? cell : height / rowsShown();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? cell * rowsShown() : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = (r - l) / columnsShown();
        int cellHeight = (b - t) / rowsShown();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 4 in 3 columns lands at column 1, row 1.
            int x = (i % columnsShown()) * cell;
            int y = (i / columnsShown()) * cellHeight;
            child.layout(x, y, x + cell, y + cellHeight);
        }
    }
}
