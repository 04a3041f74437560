package com.model.creative.launcher.folder;

/**
 * The swipe-gesture section row.
 */
public final class FolderSuperConfigActivity$SectionItem extends FolderSuperConfigActivity$CfgItem {
}
