/*
 * Hands each drawer view and item to a Workspace$27 built with the launcher's desktop workspace
 * and the same count, key, package and update set.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.HashSet;

/** Launcher$56's first pass over the drawer: as Workspace$27 on the desktop. */
final class AppsCustomizePagedView$8 implements Workspace$ItemOperator {
    private final Workspace$27 missedBadges;

    AppsCustomizePagedView$8(int missCount, AppsCustomizePagedView owner, PackageKey key, String packageName, HashSet updates) {
        // The workspace comes from the launcher of the drawer's own context.
        this.missedBadges = new Workspace$27(missCount, Launcher.getLauncher(owner.getContext()).mWorkspace,
                key, packageName, updates);
    }

    @Override
    public void evaluate(View view, ItemInfo info) {
        missedBadges.evaluate(view, info);
    }
}
