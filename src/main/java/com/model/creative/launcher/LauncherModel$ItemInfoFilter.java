package com.model.creative.launcher;

import android.content.ComponentName;

/** Picks items (inside a folder or on their own) by their component. */
interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo folderInfo, ItemInfo itemInfo, ComponentName componentName);
}
