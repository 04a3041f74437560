/*
 * Spacing for background cards on a pager page: each card gets 8dp above and below, and a left
 * inset that alternates with the card's position in the activity's background list.
 */
package com.model.creative.launcher.folder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.DisplayUtils;

public final class FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$5 extends RecyclerView.ItemDecoration {
    final FolderSuperConfigActivity$CfgAdapter adapter;
    final FolderSuperConfigActivity activity;
    final ArrayList<FolderSuperConfigActivity$CfgItem> temp;

    public FolderSuperConfigActivity$ViewPager2Adapter$onBindViewHolder$5(FolderSuperConfigActivity$CfgAdapter cfgAdapter, FolderSuperConfigActivity activity, ArrayList<FolderSuperConfigActivity$CfgItem> arrayList) {
        this.adapter = cfgAdapter;
        this.activity = activity;
        this.temp = arrayList;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Only background rows get offsets; every other type keeps the zero insets set by super.
        if (this.adapter.getItemViewType(childAdapterPosition) == this.activity.getTYPE_BG()) {
            rect.top = DisplayUtils.dpToPx(8.0f, this.activity.getResources().getDisplayMetrics());
            rect.bottom = DisplayUtils.dpToPx(8.0f, this.activity.getResources().getDisplayMetrics());
            int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(2131165677);
            // getOrNull gives null for a position outside the page list, leaving the left inset at
            // 0.
            FolderSuperConfigActivity$CfgItem cfgItem = (FolderSuperConfigActivity$CfgItem) CollectionsKt.getOrNull(this.temp, childAdapterPosition);
            if (cfgItem != null) {
                // An even index takes the full dimension and an odd one half; with a 24px
                // dimension, indices 0, 1, 2 give 24, 12, 24. An item missing from the list has
                // index -1, and -1 % 2 is -1, so it also gets half.
                rect.left = this.activity.getFolderBgItems().indexOf(((FolderSuperConfigActivity$BgItem) cfgItem).getSuperFolderBgItem()) % 2 != 0 ? dimensionPixelSize / 2 : dimensionPixelSize;
            }
        }
    }
}
