/*
 * Removes shortcuts from the system folder when they match newly added items, then posts a
 * follow-up task to the launcher. It looks up the workspace folder icon for
 * LauncherProvider.S_SYSTEM_FOLDER_ID. If that icon or its info is null, nothing is removed, but
 * the follow-up still runs.
 */
package com.model.creative.launcher;

import android.content.Intent;

import java.util.ArrayList;

final class Launcher$132 implements Runnable {
    final Launcher launcher;
    final ArrayList addItems;

    public Launcher$132(Launcher launcher, ArrayList arrayList) {
        this.launcher = launcher;
        this.addItems = arrayList;
    }

    @Override
    public final void run() {
        
        FolderIcon folderIconForId = this.launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
        if (folderIconForId != null) {
            FolderInfo folderInfo = folderIconForId.getFolderInfo();
            if (folderInfo != null) {
                ArrayList<ShortcutInfo> contents = folderInfo.contents;
                for (int i = 0; i < this.addItems.size(); i++) {
                    ShortcutInfo shortcutInfo = (ShortcutInfo) this.addItems.get(i);
                    Intent intent = shortcutInfo.intent;
                    if (intent != null) {
                        for (int i2 = 0; i2 < contents.size(); i2++) {
                            ShortcutInfo folderItem = contents.get(i2);
                            Intent folderIntent = folderItem.intent;
                            // Items match by their full Intent.toString() text, not just the
                            // component. At most one folder entry is removed per added item,
                            // because the loop breaks after the first match.
                            if (folderIntent != null && folderIntent.toString().equals(shortcutInfo.intent.toString())) {
                                folderIconForId.getFolderInfo().remove(folderItem, false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        Launcher launcher = this.launcher;
        // Runs whether or not anything was removed.
        Launcher.runOnLauncher(launcher, new Cling$1(9, this));
    }
}
