package com.model.creative.launcher;

/** A 2x3 grid preview that follows the folder's pages; no folder style of this build makes one. */
class FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider extends FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider {
    FolderPreviewStyleProvider$FolderPreviewStyleGrid2x3Provider(FolderIcon icon) {
        super(icon);
    }
}
