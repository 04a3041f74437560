package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * One page of the desktop or the dock: a grid of mCountX by mCountY cells. Its children sit in
 * mShortcutsAndWidgets at the cells their LayoutParams name; mOccupied marks the taken cells as
 * [x][y].
 */
public class CellLayout extends ViewGroup {
    /** Cell position and span of a child. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;
        /** Left and top of the child in pixels, set by setup. */
        public int x;
        public int y;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            cellHSpan = 1;
            cellVSpan = 1;
        }

        /** Works out the pixel bounds of the cells for the given cell size. */
        public void setup(int cellWidth, int cellHeight) {
            width = cellHSpan * cellWidth - leftMargin - rightMargin;
            height = cellVSpan * cellHeight - topMargin - bottomMargin;
            x = cellX * cellWidth + leftMargin;
            y = cellY * cellHeight + topMargin;
        }
    }

    public int mCountX;
    public int mCountY;
    public boolean[][] mOccupied;
    /** For a dock page: 1000 + page * 100. */
    public long mHotseatScreenId;
    public final ShortcutAndWidgetContainer mShortcutsAndWidgets;
    private boolean mIsHotseat;
    /** Folder rings shown under cells while a drag hovers there. */
    final java.util.ArrayList<FolderIcon$FolderRingAnimator> mFolderOuterRings = new java.util.ArrayList<>();
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mItemPlacementDirty;
    /** Drag outline cells, one per drag-over position; cleared when a folder ring takes over. */
    final java.util.ArrayList<int[]> mDragOutlines = new java.util.ArrayList<>();

    public CellLayout(Context context) {
        this(context, null);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CellLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mShortcutsAndWidgets = new ShortcutAndWidgetContainer(context);
        addView(mShortcutsAndWidgets);
        setGridSize(4, 4);
    }

    public void setGridSize(int x, int y) {
        mCountX = x;
        mCountY = y;
        mOccupied = new boolean[x][y];
        mShortcutsAndWidgets.setCellDimensions(mCountX, mCountY);
        requestLayout();
    }

    public int getCountX() {
        return mCountX;
    }

    public int getCountY() {
        return mCountY;
    }

    public void setIsHotseat(boolean isHotseat) {
        mIsHotseat = isHotseat;
    }

    public boolean isHotseat() {
        return mIsHotseat;
    }

    public ShortcutAndWidgetContainer getShortcutsAndWidgets() {
        return mShortcutsAndWidgets;
    }

    /**
     * Adds the child at the cells its params name, if they lie inside the grid; returns false
     * otherwise. markCells marks those cells taken.
     */
    public boolean addViewToCellLayout(View child, int index, int childId, LayoutParams params,
            boolean markCells) {
        if (params.cellX < 0 || params.cellY < 0 || params.cellX + params.cellHSpan > mCountX
                || params.cellY + params.cellVSpan > mCountY) {
            return false;
        }
        if (childId != -1) {
            child.setId(childId);
        }
        mShortcutsAndWidgets.addView(child, index, params);
        if (markCells) {
            markCells(params.cellX, params.cellY, params.cellHSpan, params.cellVSpan, true);
        }
        return true;
    }

    private void markCells(int cellX, int cellY, int spanX, int spanY, boolean value) {
        for (int x = cellX; x < cellX + spanX && x < mCountX; x++) {
            for (int y = cellY; y < cellY + spanY && y < mCountY; y++) {
                mOccupied[x][y] = value;
            }
        }
    }

    @Override
    public void removeView(View view) {
        if (view.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
        }
        mShortcutsAndWidgets.removeView(view);
    }

    @Override
    public void removeAllViewsInLayout() {
        mOccupied = new boolean[mCountX][mCountY];
        mShortcutsAndWidgets.removeAllViewsInLayout();
    }

    public boolean isOccupied(int x, int y) {
        return x < mCountX && y < mCountY && mOccupied[x][y];
    }

    /**
     * Finds the first free area of spanX by spanY cells, row by row, and stores its top-left in
     * cellXY. Returns false when the page has no such area.
     */
    public boolean findCellForSpan(int[] cellXY, int spanX, int spanY) {
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                boolean free = true;
                for (int i = x; i < x + spanX && free; i++) {
                    for (int j = y; j < y + spanY; j++) {
                        if (mOccupied[i][j]) {
                            free = false;
                            break;
                        }
                    }
                }
                if (free) {
                    cellXY[0] = x;
                    cellXY[1] = y;
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the page has a free area of spanX by spanY cells; its cell goes to cellXY if given. */
    public boolean findCellForSpan(int spanX, int[] cellXY, int spanY) {
        return findCellForSpan(cellXY == null ? new int[2] : cellXY, spanX, spanY);
    }

    /** The icons and widgets of the page, row by row from the top, each row from the left. */
    public java.util.ArrayList<View> getAllChildInReadingOrder() {
        java.util.ArrayList<View> children = new java.util.ArrayList<>();
        for (int i = 0; i < mShortcutsAndWidgets.getChildCount(); i++) {
            children.add(mShortcutsAndWidgets.getChildAt(i));
        }
        java.util.Collections.sort(children, (a, b) -> {
            LayoutParams la = (LayoutParams) a.getLayoutParams();
            LayoutParams lb = (LayoutParams) b.getLayoutParams();
            return la.cellY != lb.cellY ? Integer.compare(la.cellY, lb.cellY) : Integer.compare(la.cellX, lb.cellX);
        });
        return children;
    }

    /** Finds the first free area of spanX by spanY cells, as findCellForSpan. */
    public boolean getVacantCell(int spanX, int[] cellXY, int spanY) {
        return findCellForSpan(cellXY, spanX, spanY);
    }

    /** Records the child under a touch-down as this layout's tag, for the dock's gestures. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            CellLayout$CellInfo info = new CellLayout$CellInfo();
            int x = (int) ev.getX() - getPaddingLeft() + getScrollX();
            int y = (int) ev.getY() - getPaddingTop() + getScrollY();
            Rect hit = new Rect();
            for (int i = mShortcutsAndWidgets.getChildCount() - 1; i >= 0; i--) {
                View child = mShortcutsAndWidgets.getChildAt(i);
                child.getHitRect(hit);
                if (child.getVisibility() == VISIBLE && hit.contains(x, y)) {
                    info.cell = child;
                    break;
                }
            }
            setTag(info);
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mShortcutsAndWidgets.measure(
                MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mShortcutsAndWidgets.layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    public void showFolderAccept(FolderIcon$FolderRingAnimator fra) {
        mFolderOuterRings.add(fra);
        invalidate();
    }

    public void hideFolderAccept(FolderIcon$FolderRingAnimator fra) {
        mFolderOuterRings.remove(fra);
        invalidate();
    }

    /** Nothing of a folder that opened stays drawn on its cell (Launcher$63: the open image is gone). */
    public void clearFolderLeaveBehind() {
        mFolderOuterRings.clear();
        invalidate();
    }

    public void clearDragOutlines() {
        mDragOutlines.clear();
        invalidate();
    }

    public int getCellWidth() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        return mCountX == 0 ? 0 : w / mCountX;
    }

    public int getCellHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return mCountY == 0 ? 0 : h / mCountY;
    }

    /** The cell under (x, y) in this layout's coordinates, clamped to the grid. */
    public void pointToCellExact(int x, int y, int[] result) {
        int cw = Math.max(1, getCellWidth());
        int ch = Math.max(1, getCellHeight());
        result[0] = Math.max(0, Math.min(mCountX - 1, (x - getPaddingLeft()) / cw));
        result[1] = Math.max(0, Math.min(mCountY - 1, (y - getPaddingTop()) / ch));
    }

    public void markCellsAsOccupiedForView(View view) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
        markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, true);
    }

    public void markCellsAsUnoccupiedForView(View view) {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
        markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
    }

    /**
     * Moves a child of this layout to the free cell (cellX, cellY); returns false when there is no
     * child or the cell is taken. With adjustOccupied the occupied cells follow the move.
     */
    public boolean animateChildToPosition(View child, int cellX, int cellY, int duration, int delay,
            boolean permanent, boolean adjustOccupied) {
        if (child == null || mShortcutsAndWidgets.indexOfChild(child) < 0) {
            return false;
        }
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
        if (isOccupied(cellX, cellY) && mShortcutsAndWidgets.getChildAt(cellX, cellY) != child) {
            return false;
        }
        if (adjustOccupied) {
            markCells(lp.cellX, lp.cellY, lp.cellHSpan, lp.cellVSpan, false);
            markCells(cellX, cellY, lp.cellHSpan, lp.cellVSpan, true);
        }
        lp.cellX = cellX;
        lp.cellY = cellY;
        if (permanent && child.getTag() instanceof ItemInfo) {
            ItemInfo info = (ItemInfo) child.getTag();
            info.cellX = cellX;
            info.cellY = cellY;
        }
        mShortcutsAndWidgets.requestLayout();
        return true;
    }

    public void setItemPlacementDirty(boolean dirty) {
        mItemPlacementDirty = dirty;
    }

    public boolean isItemPlacementDirty() {
        return mItemPlacementDirty;
    }

    /** Drops any pending placement and lays the children out again at their cells. */
    public void revertState() {
        mItemPlacementDirty = false;
        mShortcutsAndWidgets.requestLayout();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mRingPaint.setColor(0x66ffffff);
        for (FolderIcon$FolderRingAnimator fra : mFolderOuterRings) {
            float cx = getPaddingLeft() + (fra.mCellX + 0.5f) * getCellWidth();
            float cy = getPaddingTop() + (fra.mCellY + 0.5f) * getCellHeight();
            canvas.drawCircle(cx, cy, fra.mOuterRingSize / 2, mRingPaint);
        }
        super.dispatchDraw(canvas);
    }

    /** Marks this page as the default (home) page while the desktop is in overview mode. */
    public void setDefaultBg() {
        setBackgroundResource(R.drawable.default_page_bg);
    }

    /** The page's background (the default-page mark) fades to the alpha given, 0 to 1. */
    public void setBackgroundAlpha(float alpha) {
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(Math.round(alpha * 255));
        }
    }

    public void clearDefaultBg() {
        setBackground(null);
    }
}
