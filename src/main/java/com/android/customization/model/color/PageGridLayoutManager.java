package com.android.customization.model.color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid laid out in horizontal pages of rows by columns; the page shown is told to its listener
 * when a scroll settles.
 */
public class PageGridLayoutManager extends GridLayoutManager {
    public final int rows;
    public final int columns;
    public PageChangeListener pageChangeListener;

    public PageGridLayoutManager(int rows, int columns) {
        // GridLayoutManager keeps no context.
        super(null, rows, RecyclerView.HORIZONTAL, false);
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int first = findFirstCompletelyVisibleItemPosition();
        if (state == RecyclerView.SCROLL_STATE_IDLE && this.pageChangeListener != null && first != RecyclerView.NO_POSITION) {
            this.pageChangeListener.onPageChanged(first / (this.rows * this.columns));
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int page);
    }
}
