/*
 * Holder for the tab strip row; unlike most holders it passes the binding's tabLayout, not the
 * binding root, as its item view, and CfgAdapter keeps that strip to link it with the pager.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigTabLayoutBindingImpl;

import java.util.Objects;

public final class FolderSuperConfigActivity$TabLayoutHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigTabLayoutBindingImpl tabBinding;

    public FolderSuperConfigActivity$TabLayoutHolder(FolderSuperConfigTabLayoutBindingImpl folderSuperConfigTabLayoutBindingImpl) {
        super(Objects.requireNonNull(folderSuperConfigTabLayoutBindingImpl.tabLayout));
        this.tabBinding = folderSuperConfigTabLayoutBindingImpl;
    }

    public final FolderSuperConfigTabLayoutBindingImpl getTabBinding() {
        return this.tabBinding;
    }
}
