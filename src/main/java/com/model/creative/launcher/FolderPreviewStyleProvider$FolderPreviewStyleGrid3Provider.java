package com.model.creative.launcher;

/** A 3x3 grid preview that follows the folder's pages; no folder style of this build makes one. */
class FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider extends FolderPreviewStyleProvider$FolderPreviewStyleGrid2Provider {
    FolderPreviewStyleProvider$FolderPreviewStyleGrid3Provider(FolderIcon icon) {
        super(icon);
    }
}
