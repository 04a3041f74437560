package com.model.creative.launcher;

import android.view.View;

/** The grid preview (the folder style "Grid"): it follows the folder's pages. */
class FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider extends FolderPreviewStyleProvider {
    FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider(FolderIcon icon) {
        super(icon);
    }

    /** The preview slides away to the left and comes back drawing the page the folder closed on. */
    public void animateSlideAwayCurrent(boolean animate) {
        View preview = mIcon.findViewById(R.id.celllayout_folder);
        if (!animate || preview == null) {
            mIcon.onItemsChanged();
            return;
        }
        preview.animate().translationX(-preview.getWidth()).setDuration(150L).withEndAction(() -> {
            preview.setTranslationX(0f);
            mIcon.onItemsChanged();
        }).start();
    }
}
