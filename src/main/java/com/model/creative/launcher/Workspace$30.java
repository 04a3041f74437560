/*
 * Refreshes badges on folder icons whose ids are in `folderIds`. For each such folder it merges
 * the badge info of every shortcut inside and sets the result on the `FolderIcon`.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.FolderBadgeInfo;

import java.util.HashSet;

final class Workspace$30 implements Workspace$ItemOperator {

    final Workspace owner;
    final HashSet folderIds;

    public Workspace$30(Workspace owner, HashSet folderIds) {
        this.owner = owner;
        this.folderIds = folderIds;
    }

    @Override
    public final void evaluate(View view, ItemInfo info) {
        if (info instanceof FolderInfo) {
            // `info.id` is boxed to `Long`, so `contains` only matches a set holding `Long`
            // values; an `Integer` 5 would not match `Long` 5.
            Long l = info.id;
            if (folderIds.contains(l) && view instanceof FolderIcon) {
                // A new `FolderBadgeInfo` is built on each call, so the folder badge is rebuilt
                // from its current contents rather than added to an older one.
                FolderBadgeInfo folderBadgeInfo = new FolderBadgeInfo();
                for (ShortcutInfo shortcutInfo : ((FolderInfo) info).contents) {
                    folderBadgeInfo.addBadgeInfo(owner.mLauncher.getBadgeDataProvider().getBadgeInfoForItem(shortcutInfo));
                }
                ((FolderIcon) view).setBadgeInfo(folderBadgeInfo);
            }
        }
    }
}
