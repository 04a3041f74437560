/*
 * Holder for one ViewPager2 page, whose whole view is a RecyclerView that ViewPager2Adapter fills
 * with its own list.
 */
package com.model.creative.launcher.folder;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderSuperConfigActivity$PagerHolder extends RecyclerView.ViewHolder {
    private final RecyclerView rv;

    public FolderSuperConfigActivity$PagerHolder(RecyclerView recyclerView) {
        super(recyclerView);
        this.rv = recyclerView;
    }

    public final RecyclerView getRv() {
        return this.rv;
    }
}
