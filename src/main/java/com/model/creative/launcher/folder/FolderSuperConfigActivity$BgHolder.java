/*
 * Holds the row for one background choice in the configuration list, keeping its data binding so
 * CfgAdapter can load a preview image into it and attach a click handler.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigSectionBackgroundBinding;

import java.util.Objects;

public final class FolderSuperConfigActivity$BgHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigSectionBackgroundBinding bgBind;

    public FolderSuperConfigActivity$BgHolder(FolderSuperConfigSectionBackgroundBinding folderSuperConfigSectionBackgroundBinding) {
        super(Objects.requireNonNull(folderSuperConfigSectionBackgroundBinding.getRoot()));
        this.bgBind = folderSuperConfigSectionBackgroundBinding;
    }

    public final FolderSuperConfigSectionBackgroundBinding getBgBind() {
        return this.bgBind;
    }
}
