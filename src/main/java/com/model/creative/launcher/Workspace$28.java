package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Launcher$56's second pass: the folders that hold a changed icon rebuild their badge (Workspace$30). */
final class Workspace$28 implements Workspace$ItemOperator {
    private final Workspace$30 folderBadges;

    public Workspace$28(int missCount, Workspace workspace, PackageKey key, String packageName, HashSet updates) {
        this.folderBadges = new Workspace$30(workspace, updates);
    }

    @Override
    public void evaluate(View view, ItemInfo info) {
        folderBadges.evaluate(view, info);
    }
}
