/*
 * Span lookup for the main four-column configuration grid, reading item types by position from the
 * activity's items list, which is the list the adapter shows.
 */
package com.model.creative.launcher.folder;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FolderSuperConfigActivity$onCreate$2 extends GridLayoutManager.SpanSizeLookup {
    final FolderSuperConfigActivity activity;

    public FolderSuperConfigActivity$onCreate$2(FolderSuperConfigActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int i) {
        int type = ((FolderSuperConfigActivity$CfgItem) this.activity.getItems().get(i)).getType();
        // Full-width rows take all 4 columns; grid options and backgrounds take 2, so two sit side
        // by side, e.g. 4x1 and 4x2 share a row; any other type takes 1.
        if (type == 0) {
            return 4;
        }
        if (type == this.activity.getTYPE_SECTION()) {
            return 4;
        }
        if (type == this.activity.getTYPE_TAB()) {
            return 4;
        }
        if (type == this.activity.getTYPE_VIEWPAGER()) {
            return 4;
        }
        if (type == this.activity.getTYPE_GRID()) {
            return 2;
        }
        if (type == this.activity.getTYPE_BG()) {
            return 2;
        }
        return 1;
    }
}
