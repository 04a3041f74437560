/*
 * Runs one of two cleanups chosen by kind. Kind 0 removes a search ring view from a cell layout's
 * shortcut container. Any other kind removes duplicate shortcuts for one app component. It gathers
 * every matching shortcut placed on the workspace or inside a workspace folder, keeps one, and
 * deletes the rest from where they are shown and from the database.
 */
package com.model.creative.launcher;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.model.creative.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import unnamed.ListUtils;

public final class ShortcutCleanupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShortcutCleanupTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Cling$3 t = (Cling$3) target;
                SearchRingView v = (SearchRingView) payload;
                ((CellLayout) t.cellLayout).mShortcutsAndWidgets.removeView(v);
                break;
            }
            default: {
                Launcher l = (Launcher) target;
                ComponentKey app = (ComponentKey) payload;
                BitmapDrawable sBackgroundIconBelow = Launcher.sBackgroundIconBelow;
                // Keys are ordered by Launcher$124, and shortcuts that this comparator ranks equal
                // share one entry. The value records the folder holding the shortcut, or null for
                // a shortcut placed directly on the workspace.
                TreeMap<ShortcutInfo, FolderInfo> icons = new TreeMap<ShortcutInfo, FolderInfo>(new Launcher$124());
                // Scans a snapshot copy of the background model's workspace items, not the shared
                // list itself.
                ArrayList<ItemInfo> itemInfos = new ArrayList<ItemInfo>(LauncherModel.sBgDataModel.workspaceItems);
                for (ItemInfo itemInfo : itemInfos) {
                    if ((itemInfo instanceof ShortcutInfo) && app.equals(itemInfo.toComponentKey()))
                        icons.put((ShortcutInfo) itemInfo, null);
                    if (itemInfo instanceof FolderInfo) {
                        FolderInfo folderInfo = (FolderInfo) itemInfo;
                        if (folderInfo.contents.size() != 0) {
                            for (ShortcutInfo fIcon : folderInfo.contents)
                                if (app.equals(fIcon.toComponentKey()))
                                    icons.put(fIcon, folderInfo);
                        }
                    }
                }
                // Nothing is deleted unless at least two matches exist, and the last key in
                // comparator order survives. For example, with two workspace copies and one folder
                // copy, the map holds three entries; the last is dropped from it and the other two
                // are deleted.
                if (ListUtils.isMapNotEmpty(icons) && icons.size() > 1) {
                    // keep the last shortcut, delete the other duplicates
                    icons.remove(icons.lastKey());
                    for (Map.Entry<ShortcutInfo, FolderInfo> e : icons.entrySet()) {
                        ShortcutInfo info = e.getKey();
                        FolderInfo f = e.getValue();
                        // Folder copies are removed from their folder and from the database.
                        // Workspace copies are removed only when a view for them is found, so a
                        // copy with no view stays both on the workspace and in the database.
                        if (f != null) {
                            f.remove(info, false);
                            LauncherModel.deleteItemFromDatabase(l, info);
                        } else {
                            View view = l.mWorkspace.getViewForTag(info);
                            if (view != null) {
                                l.mWorkspace.removeWorkspaceItem(view);
                                LauncherModel.deleteItemFromDatabase(l, info);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
