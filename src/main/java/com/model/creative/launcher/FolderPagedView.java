package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The content of a large folder as pages of equal CellLayout grids: rank r lies on page
 * r / (cells per page), row by row inside it. An app's cellY is its row counted over the pages,
 * rank / columns.
 */
public class FolderPagedView extends PagedView {
    public FolderPagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollLeft() {
        snapToPage(getCurrentPage() - 1);
    }

    public void scrollRight() {
        snapToPage(getCurrentPage() + 1);
    }

    public void snapToPage(int page, int duration, boolean immediate) {
        snapToPage(page);
    }

    private int cellsPerPage() {
        CellLayout page = (CellLayout) getPageAt(0);
        return page.getCountX() * page.getCountY();
    }

    private View getViewAtRank(int rank) {
        CellLayout page = (CellLayout) getPageAt(rank / cellsPerPage());
        if (page == null) {
            return null;
        }
        int r = rank % cellsPerPage();
        return page.getShortcutsAndWidgets().getChildAt(r % page.getCountX(), r / page.getCountX());
    }

    /** Moves each view between the empty rank and the target one a rank toward the hole. */
    public void realTimeReorder(int empty, int target) {
        if (getPageCount() == 0 || empty == target) {
            return;
        }
        int step = target > empty ? 1 : -1;
        for (int rank = empty; rank != target; rank += step) {
            View v = getViewAtRank(rank + step);
            if (v == null) {
                continue;
            }
            ((CellLayout) v.getParent().getParent()).removeView(v);
            CellLayout page = (CellLayout) getPageAt(rank / cellsPerPage());
            int r = rank % cellsPerPage();
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) v.getLayoutParams();
            lp.cellX = r % page.getCountX();
            lp.cellY = r / page.getCountX();
            if (v.getTag() instanceof ItemInfo) {
                ((ItemInfo) v.getTag()).cellX = lp.cellX;
                ((ItemInfo) v.getTag()).cellY = rank / page.getCountX();
            }
            page.addViewToCellLayout(v, -1, v.getId(), lp, true);
        }
    }

    /** The page of the folder on screen. */
    public CellLayout getCurrentCellLayout() {
        return (CellLayout) getPageAt(getCurrentPage());
    }
}
