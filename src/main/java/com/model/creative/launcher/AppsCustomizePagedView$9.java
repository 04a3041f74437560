package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Launcher$56's second pass over the drawer: its folders that hold a changed icon rebuild their badge. */
final class AppsCustomizePagedView$9 implements Workspace$ItemOperator {
    private final AppsCustomizePagedView$11 folderBadges;

    AppsCustomizePagedView$9(int missCount, AppsCustomizePagedView owner, PackageKey key, String packageName, HashSet updates) {
        this.folderBadges = new AppsCustomizePagedView$11(owner, updates);
    }

    @Override
    public void evaluate(View view, ItemInfo info) {
        folderBadges.evaluate(view, info);
    }
}
