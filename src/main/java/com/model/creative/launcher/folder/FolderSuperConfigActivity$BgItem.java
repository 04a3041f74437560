/*
 * List entry that wraps one SuperFolderBgItem so the configuration adapters can show it as a
 * background choice; the constructor throws NullPointerException on a null item.
 */
package com.model.creative.launcher.folder;

public final class FolderSuperConfigActivity$BgItem extends FolderSuperConfigActivity$CfgItem {
    private final SuperFolderBgItem superFolderBgItem;

    public FolderSuperConfigActivity$BgItem(SuperFolderBgItem superFolderBgItem) {
        super();
        superFolderBgItem.getClass();
        this.superFolderBgItem = superFolderBgItem;
    }

    public final SuperFolderBgItem getSuperFolderBgItem() {
        return this.superFolderBgItem;
    }
}
