package com.model.creative.launcher;

import android.content.ComponentName;

/** Picks model items by their folder, their own info and their component. */
interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo folderInfo, ItemInfo info, ComponentName componentName);
}
