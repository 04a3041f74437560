/*
 * Holder for the swipe gesture row, built for TYPE_SECTION items; its radio group is checked from
 * the activity's saved gesture setting and reports changes back through a listener set at each
 * bind.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigSectionSwipeActionBinding;

import java.util.Objects;

public final class FolderSuperConfigActivity$SwipeActionHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigSectionSwipeActionBinding bind;

    public FolderSuperConfigActivity$SwipeActionHolder(FolderSuperConfigSectionSwipeActionBinding folderSuperConfigSectionSwipeActionBinding) {
        super(Objects.requireNonNull(folderSuperConfigSectionSwipeActionBinding.getRoot()));
        this.bind = folderSuperConfigSectionSwipeActionBinding;
    }

    public final FolderSuperConfigSectionSwipeActionBinding getBind() {
        return this.bind;
    }
}
