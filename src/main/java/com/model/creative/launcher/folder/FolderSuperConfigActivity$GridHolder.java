/*
 * Holder for a grid size option; CfgAdapter uses its binding's text and image views to show the
 * option's title, picture and selected state, and its root to take clicks.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigSectionGridBinding;

import java.util.Objects;

public final class FolderSuperConfigActivity$GridHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigSectionGridBinding gridBind;

    public FolderSuperConfigActivity$GridHolder(FolderSuperConfigSectionGridBinding folderSuperConfigSectionGridBinding) {
        super(Objects.requireNonNull(folderSuperConfigSectionGridBinding.getRoot()));
        this.gridBind = folderSuperConfigSectionGridBinding;
    }

    public final FolderSuperConfigSectionGridBinding getGridBind() {
        return this.gridBind;
    }
}
