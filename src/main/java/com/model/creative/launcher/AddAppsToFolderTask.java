/*
 * Adds a batch of shortcuts to one folder. itemIds and contentsLists are read as parallel lists:
 * the entry at index in itemIds is the folder id, and the entry at the same index in contentsLists
 * is the shortcut list for that folder.
 */
package com.model.creative.launcher;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public final class AddAppsToFolderTask implements Runnable {
    public final Launcher$4 owner;
    public final ArrayList itemIds;
    public final int index;
    public final ArrayList contentsLists;

    public AddAppsToFolderTask(Launcher$4 owner, ArrayList itemIds, int index, ArrayList contentsLists) {
        this.owner = owner;
        this.itemIds = itemIds;
        this.index = index;
        this.contentsLists = contentsLists;
    }

    @Override
    public final void run() {
        Launcher l = (Launcher) owner.owner;
        // itemIds holds Integer values, so the id is unboxed and then widened to long before the
        // folder lookup.
        long folderId = ((Integer) itemIds.get(index)).intValue();
        HandlerThread sWorkerThread = LauncherModel.sWorkerThread;
        LauncherAppState appState = LauncherAppState.INSTANCE.getNoCreate();
        // If the app state or its model has not been created, the lookup is skipped and a null
        // folder is passed on.
        FolderInfo info = appState != null && appState.getModel() != null
                ? (FolderInfo) LauncherModel.sBgDataModel.folders.get(folderId) : null;
        l.addAppsToFolder(info, (List<ShortcutInfo>) contentsLists.get(index), false);
    }
}
