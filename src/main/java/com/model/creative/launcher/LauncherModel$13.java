/*
 * Deletes a folder and every item stored in it from the favorites provider, and removes them from
 * the shared in-memory model. The folder's own row is deleted first, then its saved gesture and
 * folder-key data. Its entries in the background maps are then dropped under sBgLock. Child rows
 * are deleted afterwards, and each child leaves the id map and icon cache under the lock again.
 */
package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.Context;

import com.model.creative.launcher.mode.BgDataModel;

final class LauncherModel$13 implements Runnable {
    final ContentResolver resolver;
    final FolderInfo info;
    final Context context;

    public LauncherModel$13(ContentResolver resolver, FolderInfo info, Context context, LauncherModel model) {
        this.resolver = resolver;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        resolver.delete(LauncherSettings.Favorites.getContentUri(this.info.id), null, null);
        LauncherModel.checkRemoveSmallGuestureSave(this.context, this.info.id);
        LauncherModel.removeFolderKey(this.context, this.info);
        Object obj = LauncherModel.sBgLock;
        synchronized (obj) {
            BgDataModel dataModel = LauncherModel.sBgDataModel;
            dataModel.itemsIdMap.remove(this.info.id);
            dataModel.folders.remove(this.info.id);
            LauncherModel.sBgDbIconCache.remove(this.info);
            dataModel.workspaceItems.remove(this.info);
        }
        // Children are matched by their container column, so folder 42 deletes every row with
        // container=42, and this URI sends no change notification.
        resolver.delete(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, "container=" + this.info.id, null);
        synchronized (obj) {
            // The in-memory child list is used here, so only children already loaded into the
            // folder leave the maps.
            for (ItemInfo info : this.info.contents) {
                LauncherModel.sBgDataModel.itemsIdMap.remove(info.id);
                LauncherModel.sBgDbIconCache.remove(info);
            }
        }
    }
}
