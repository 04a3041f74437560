package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the icons and widgets of a CellLayout and lays each one out over the cells named by its
 * CellLayout.LayoutParams.
 */
public class ShortcutAndWidgetContainer extends ViewGroup {
    private int mCountX = 1;
    private int mCountY = 1;
    private int mCellWidth;
    private int mCellHeight;

    public ShortcutAndWidgetContainer(Context context) {
        super(context);
    }

    void setCellDimensions(int countX, int countY) {
        mCountX = Math.max(1, countX);
        mCountY = Math.max(1, countY);
    }

    /**
     * The child covering cell (x, y), or null; an item's view before a view that is no item (a tip
     * lying over the cell without taking it).
     */
    public View getChildAt(int x, int y) {
        View found = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            if (lp.cellX <= x && x < lp.cellX + lp.cellHSpan
                    && lp.cellY <= y && y < lp.cellY + lp.cellVSpan) {
                if (child.getTag() instanceof ItemInfo) {
                    return child;
                }
                found = child;
            }
        }
        return found;
    }

    public void measureChild(View child) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        lp.setup(mCellWidth, mCellHeight);
        child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mCellWidth = width / mCountX;
        mCellHeight = height / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height);
        }
    }
}
