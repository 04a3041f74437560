/*
 * Keeps mBounds, the frame's rectangle in drag layer coordinates, as the state all methods share.
 * snapToWidget reads it from the widget, and applyBounds turns it into the frame's size and
 * translation. A touch down picks the edges to drag, each move reshapes mBounds from where it was
 * at the down, and the release or cancel runs commitResize. commitResize converts mBounds to
 * cells, moves the widget only when those cells are free, and then snaps the frame back to the
 * widget after layout.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The frame laid over a desktop widget by the "Resize" quick action. Dragging one of its edges
 * resizes the frame; on release the widget takes the whole cells nearest the frame that are free
 * on its page (at least its minimum span), and its new place is stored in launcher.db.
 */
public class AppWidgetResizeFrame extends FrameLayout {
    /**
     * Bit flags OR-ed into mDragEdges, so a touch near a corner drags two edges at once.
     */
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8;

    private final View mWidgetView;
    private final CellLayout mCellLayout;
    private final DragLayer mDragLayer;
    private final Rect mBounds = new Rect();
    private final int mTouchTargetWidth;
    private int mDragEdges;
    private float mDownX;
    private float mDownY;
    private final Rect mDownBounds = new Rect();

    public AppWidgetResizeFrame(Context context, View widgetView, CellLayout cellLayout, DragLayer dragLayer) {
        super(context);
        mWidgetView = widgetView;
        mCellLayout = cellLayout;
        mDragLayer = dragLayer;
        // 24 dp in pixels, e.g. 48 at density 2; it is both the width of each edge's grab zone and
        // half the frame's smallest size.
        mTouchTargetWidth = (int) (24 * context.getResources().getDisplayMetrics().density);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        // The border is an eighth of the touch target but never under 2 px, e.g. 6 px for a 48 px
        // target.
        border.setStroke(Math.max(2, mTouchTargetWidth / 8), 0xFF33B5E5);
        setBackground(border);
    }

    /** Puts the frame over the widget as it is now. */
    public void snapToWidget() {
        mDragLayer.getDescendantRectRelativeToSelf(mWidgetView, mBounds);
        applyBounds();
    }

    private void applyBounds() {
        DragLayer.LayoutParams lp = (DragLayer.LayoutParams) getLayoutParams();
        // The frame has no layout params the first time, so some are made; after that the same
        // object is resized.
        if (lp == null) {
            lp = new DragLayer.LayoutParams(mBounds.width(), mBounds.height());
        }
        lp.width = mBounds.width();
        lp.height = mBounds.height();
        setLayoutParams(lp);
        // The frame is placed by translation, so moving it needs no change to the layout params.
        setTranslationX(mBounds.left);
        setTranslationY(mBounds.top);
    }

    /** True when the point (in drag layer coordinates) is on the frame. */
    public boolean contains(int x, int y) {
        Rect r = new Rect(mBounds);
        // Growing the rectangle outward by the touch target lets a touch just outside the border
        // still count as on the frame.
        r.inset(-mTouchTargetWidth, -mTouchTargetWidth);
        return r.contains(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragEdges = 0;
                float x = ev.getX();
                float y = ev.getY();
                // Edges are chosen in the frame's own coordinates: with a 48 px target, a down at
                // (10, 10) sets LEFT and TOP.
                if (x < mTouchTargetWidth) mDragEdges |= LEFT;
                if (x > getWidth() - mTouchTargetWidth) mDragEdges |= RIGHT;
                if (y < mTouchTargetWidth) mDragEdges |= TOP;
                if (y > getHeight() - mTouchTargetWidth) mDragEdges |= BOTTOM;
                // Raw screen coordinates are kept because the frame's translation changes while
                // dragging, which would shift view-local positions.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mDownBounds.set(mBounds);
                // Returning false for a down away from every edge means the rest of that gesture
                // is not sent here.
                return mDragEdges != 0;
            case MotionEvent.ACTION_MOVE:
                resizeBy(ev.getRawX() - mDownX, ev.getRawY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture is committed just like a release.
            case MotionEvent.ACTION_CANCEL:
                resizeBy(ev.getRawX() - mDownX, ev.getRawY() - mDownY);
                commitResize();
                mDragEdges = 0;
                return true;
        }
        return false;
    }

    /** Moves the dragged edges by (dx, dy) from where they were at the touch down. */
    void resizeBy(float dx, float dy) {
        // Each move starts again from the bounds at the down, so the offsets are not added up. The
        // min clamps keep the frame at least two targets wide: with min 48, left 100, right 200
        // and dx +80, left becomes 152.
        mBounds.set(mDownBounds);
        int min = mTouchTargetWidth * 2;
        if ((mDragEdges & LEFT) != 0) mBounds.left = Math.min(mBounds.right - min, (int) (mBounds.left + dx));
        if ((mDragEdges & RIGHT) != 0) mBounds.right = Math.max(mBounds.left + min, (int) (mBounds.right + dx));
        if ((mDragEdges & TOP) != 0) mBounds.top = Math.min(mBounds.bottom - min, (int) (mBounds.top + dy));
        if ((mDragEdges & BOTTOM) != 0) mBounds.bottom = Math.max(mBounds.top + min, (int) (mBounds.bottom + dy));
        applyBounds();
    }

    /** Fits the widget to the whole cells under the frame when they are free; else it stays. */
    void commitResize() {
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) mWidgetView.getLayoutParams();
        ItemInfo info = (ItemInfo) mWidgetView.getTag();
        // At least 1 so the divisions below never divide by zero.
        int cw = Math.max(1, mCellLayout.getCellWidth());
        int ch = Math.max(1, mCellLayout.getCellHeight());
        Rect page = new Rect();
        mDragLayer.getDescendantRectRelativeToSelf(mCellLayout, page);
        int left = page.left + mCellLayout.getPaddingLeft();
        int top = page.top + mCellLayout.getPaddingTop();
        // With cells 100 px wide, grid origin 20 and frame left 260, (260 - 20) / 100 = 2.4 gives
        // cellX 2.
        int cellX = Math.max(0, Math.round((mBounds.left - left) / (float) cw));
        int cellY = Math.max(0, Math.round((mBounds.top - top) / (float) ch));
        int spanX = Math.max(info.minSpanX, Math.round(mBounds.width() / (float) cw));
        int spanY = Math.max(info.minSpanY, Math.round(mBounds.height() / (float) ch));
        // Spans are cut at the grid's edge: width 330 gives 3, but cellX 2 on a 4-column page
        // leaves 2.
        spanX = Math.min(spanX, mCellLayout.getCountX() - cellX);
        spanY = Math.min(spanY, mCellLayout.getCountY() - cellY);
        // The widget's own cells are freed first, so they do not count against its new place.
        mCellLayout.markCellsAsUnoccupiedForView(mWidgetView);
        // A span of 0 or less, as when cellX is past the last column, counts as not free.
        boolean free = spanX > 0 && spanY > 0;
        for (int i = cellX; free && i < cellX + spanX; i++) {
            for (int j = cellY; j < cellY + spanY; j++) {
                if (mCellLayout.isOccupied(i, j)) {
                    free = false;
                    break;
                }
            }
        }
        if (free) {
            lp.cellX = cellX;
            lp.cellY = cellY;
            lp.cellHSpan = spanX;
            lp.cellVSpan = spanY;
            info.cellX = cellX;
            info.cellY = cellY;
            info.spanX = spanX;
            info.spanY = spanY;
            LauncherModel.updateItemInDatabase(getContext(), info);
        }
        // The widget's cells are marked again whether it moved or not, from its updated or
        // unchanged params.
        mCellLayout.markCellsAsOccupiedForView(mWidgetView);
        mWidgetView.requestLayout();
        mCellLayout.requestLayout();
        // Posted so the frame reads the widget's rectangle after the layout pass requested above.
        post(this::snapToWidget);
    }
}
