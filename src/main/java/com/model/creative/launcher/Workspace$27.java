package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.BadgeInfo;
import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/**
 * Gives the icons of one package the missed count (calls, messages) as their badge (Launcher$56),
 * and records the containers of the icons changed so their folders are redrawn (Workspace$28).
 */
final class Workspace$27 implements Workspace$ItemOperator {
    final int missCount;
    final Workspace workspace;
    final PackageKey key;
    final String packageName;
    final HashSet updates;

    public Workspace$27(int missCount, Workspace workspace, PackageKey key, String packageName, HashSet updates) {
        this.missCount = missCount;
        this.workspace = workspace;
        this.key = key;
        this.packageName = packageName;
        this.updates = updates;
    }

    @Override
    public void evaluate(View view, ItemInfo info) {
        if (!(info instanceof AppInfo || info instanceof ShortcutInfo) || !key.updateFromItemInfo(info)
                || !packageName.equals(key.mPackageName)) {
            return;
        }
        BadgeInfo badge = new BadgeInfo();
        badge.setNotificationCount(missCount);
        workspace.mLauncher.getBadgeDataProvider().putBadgeInfo(new PackageKey(packageName), badge);
        if (view instanceof BubbleTextView) {
            ((BubbleTextView) view).applyBadgeState(info, true);
        }
        updates.add(info.container);
    }
}
