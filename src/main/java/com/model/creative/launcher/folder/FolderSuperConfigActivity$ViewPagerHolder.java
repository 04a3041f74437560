/*
 * Holder for the pager row; its item view is the binding's viewPager rather than the binding root,
 * and CfgAdapter attaches the activity's pager adapter and the tab links to it on each bind.
 */
package com.model.creative.launcher.folder;

import com.model.creative.launcher.databinding.FolderSuperConfigViewPagerBindingImpl;

import java.util.Objects;

public final class FolderSuperConfigActivity$ViewPagerHolder extends FolderSuperConfigActivity$ConfigHolder {
    private final FolderSuperConfigViewPagerBindingImpl viewPagerBinding;

    public FolderSuperConfigActivity$ViewPagerHolder(FolderSuperConfigViewPagerBindingImpl folderSuperConfigViewPagerBindingImpl) {
        super(Objects.requireNonNull(folderSuperConfigViewPagerBindingImpl.viewPager));
        this.viewPagerBinding = folderSuperConfigViewPagerBindingImpl;
    }

    public final FolderSuperConfigViewPagerBindingImpl getViewPagerBinding() {
        return this.viewPagerBinding;
    }
}
