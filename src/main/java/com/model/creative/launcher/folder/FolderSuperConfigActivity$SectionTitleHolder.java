/*
 * Holder for header rows: CfgAdapter writes the item's title into this binding's title view, and
 * onCreateViewHolder builds it for type 0 items. The binding's root becomes the holder's view.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigSectionTitleBindingImpl;

import java.util.Objects;

public final class FolderSuperConfigActivity$SectionTitleHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigSectionTitleBindingImpl titleBinding;

    public FolderSuperConfigActivity$SectionTitleHolder(FolderSuperConfigSectionTitleBindingImpl folderSuperConfigSectionTitleBindingImpl) {
        super(Objects.requireNonNull(folderSuperConfigSectionTitleBindingImpl.getRoot()));
        this.titleBinding = folderSuperConfigSectionTitleBindingImpl;
    }

    public final FolderSuperConfigSectionTitleBindingImpl getTitleBinding() {
        return this.titleBinding;
    }
}
