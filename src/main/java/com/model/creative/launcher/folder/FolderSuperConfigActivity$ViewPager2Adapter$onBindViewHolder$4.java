/*
 * Span lookup for one pager page's four-column grid, reading item types by position from the same
 * list that page's adapter shows.
 */
package com.model.creative.launcher.folder;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public final class FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$4 extends GridLayoutManager.SpanSizeLookup {
    final FolderSuperConfigActivity activity;
    final ArrayList<FolderSuperConfigActivity$CfgItem> temp;

    public FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$4(FolderSuperConfigActivity activity, ArrayList<FolderSuperConfigActivity$CfgItem> arrayList) {
        super();
        this.temp = arrayList;
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        int type = temp.get(i).getType();
        boolean z = true;
        if (type == 0) {
            return 4;
        }
        if (type == activity.getTYPE_SECTION()) {
            return 4;
        }
        if (type == activity.getTYPE_TAB()) {
            return 4;
        }
        if (type == activity.getTYPE_VIEWPAGER()) {
            return 4;
        }
        // Past the full-width types above, grid and background items fall through to 2 columns,
        // two per row; z stays true only for any other type, which takes 1 column.
        if (type != activity.getTYPE_GRID()) {
            if (type == activity.getTYPE_BG()) {
                z = false;
            }
            if (z) {
                return 1;
            }
        }
        return 2;
    }
}
