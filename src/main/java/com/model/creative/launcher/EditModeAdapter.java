/*
 * Splits the flat list of entries into RecyclerView pages by ceiling division of the entry count
 * by the cells of a page. Each bound page is rebuilt from nothing, with one weighted line per row
 * and one weighted cell per column. Cells past the last entry get blank views, so the icons on the
 * final page keep the width and place they have on full pages.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The pages of the edit-mode strip: each adapter item is one page of 4 columns by the set number
 * of rows, filled in list order with the strip's entries (tools, then apps). A tap on an entry
 * goes to the strip (EditModePagedView.onClick).
 */
public class EditModeAdapter extends RecyclerView.Adapter<EditModeAdapter.PageHolder> {
    static final int COLUMNS = 4;

    private final Context mContext;
    private final EditModePagedView mStrip;
    private final PagedViewIcon$PressedCallback mPressedCallback;
    private final ArrayList<AppInfo> mItems = new ArrayList<>();
    private int mRows = EditModeTabHost.APPS_ROW_NUMS;

    public EditModeAdapter(Context context, EditModePagedView strip, PagedViewIcon$PressedCallback pressedCallback) {
        mContext = context;
        mStrip = strip;
        mPressedCallback = pressedCallback;
    }

    /** The rows of a page. */
    public void setCellCount(int rows) {
        // Rows below 1 become 1, so cellsPerPage is never 0 and getItemCount never divides by
        // zero.
        mRows = Math.max(1, rows);
    }

    public void updateData(ArrayList<AppInfo> items) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list only show after the next updateData.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    private int cellsPerPage() {
        return COLUMNS * mRows;
    }

    @Override
    public int getItemCount() {
        // Example: 9 entries with 4 rows (16 cells) give (9 + 15) / 16 = 1 page, 17 entries give
        // 2, and none give 0.
        return (mItems.size() + cellsPerPage() - 1) / cellsPerPage();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(mContext);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        // Holders are recycled, so a page bound earlier is cleared before this one is built.
        page.removeAllViews();
        int first = position * cellsPerPage();
        for (int row = 0; row < mRows; row++) {
            LinearLayout line = new LinearLayout(mContext);
            line.setOrientation(LinearLayout.HORIZONTAL);
            // A height of 0 with weight 1 shares the page height evenly among the rows.
            page.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int col = 0; col < COLUMNS; col++) {
                // Example: with 4 rows, page 1 starts at entry 16, so row 2, column 3 is entry 16
                // + 8 + 3 = 27.
                int index = first + row * COLUMNS + col;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                if (index >= mItems.size()) {
                    // A blank filler with the same weight keeps the icons left in the row at a
                    // quarter of its width.
                    line.addView(new View(mContext), lp);
                    continue;
                }
                PagedViewIcon icon = new PagedViewIcon(mContext, null);
                icon.setGravity(Gravity.CENTER_HORIZONTAL);
                icon.setSingleLine(true);
                icon.setTextColor(0xffffffff);
                icon.applyFromApplicationInfo(mItems.get(index), true, mPressedCallback);
                icon.setOnClickListener(mStrip);
                icon.setOnKeyListener(mStrip);
                line.addView(icon, lp);
            }
        }
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View page) {
            super(page);
        }
    }
}
