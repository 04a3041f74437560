/*
 * Spacing for the main configuration list: background cards get 8dp above and below plus a left
 * inset by their index in the background list, and grid options get a left inset chosen by title.
 * Types come from the adapter and items from the activity's list, both looked up by the same
 * position.
 */
package com.model.creative.launcher.folder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DisplayUtils;

public final class FolderSuperConfigActivity$onCreate$3 extends RecyclerView.ItemDecoration {
    final FolderSuperConfigActivity activity;

    public FolderSuperConfigActivity$onCreate$3(FolderSuperConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        FolderSuperConfigActivity$CfgAdapter adapter = this.activity.adapter;
        int itemViewType = adapter.getItemViewType(childAdapterPosition);
        if (itemViewType == this.activity.getTYPE_BG()) {
            rect.top = DisplayUtils.dpToPx(8.0f, this.activity.getResources().getDisplayMetrics());
            rect.bottom = DisplayUtils.dpToPx(8.0f, this.activity.getResources().getDisplayMetrics());
            // An even index in folderBgItems takes the full dimension and an odd one half; an item
            // not found has index -1, and since -1 % 2 is -1 it also gets half.
            int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(2131165677);
            FolderSuperConfigActivity$CfgItem cfgItem = (FolderSuperConfigActivity$CfgItem) CollectionsKt.getOrNull(this.activity.getItems(), childAdapterPosition);
            if (cfgItem != null) {
                rect.left = this.activity.getFolderBgItems().indexOf(((FolderSuperConfigActivity$BgItem) cfgItem).getSuperFolderBgItem()) % 2 != 0 ? dimensionPixelSize / 2 : dimensionPixelSize;
            }
        } else if (itemViewType == this.activity.getTYPE_GRID()) {
            int dimensionPixelSize2 = this.activity.getResources().getDimensionPixelSize(2131165677);
            FolderSuperConfigActivity$CfgItem cfgItem2 = (FolderSuperConfigActivity$CfgItem) CollectionsKt.getOrNull(this.activity.getItems(), childAdapterPosition);
            if (cfgItem2 != null) {
                // The 4x1 option, the left cell of its row, takes the full inset and the other
                // option half; with a 24px dimension that is 24px and 12px, so changing that title
                // changes the spacing.
                rect.left = Intrinsics.areEqual(cfgItem2.getTitle(), "4x1") ? dimensionPixelSize2 : dimensionPixelSize2 / 2;
            }
        }
    }
}
