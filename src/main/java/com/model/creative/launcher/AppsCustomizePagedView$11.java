package com.model.creative.launcher;

import android.view.View;

import java.util.HashSet;

/** Rebuilds the badges of the drawer's folders that hold an app whose badge changed. */
final class AppsCustomizePagedView$11 implements Workspace$ItemOperator {
    private final Workspace$30 folderBadges;

    AppsCustomizePagedView$11(AppsCustomizePagedView owner, HashSet folderIds) {
        this.folderBadges = new Workspace$30(Launcher.getLauncher(owner.getContext()).mWorkspace, folderIds);
    }

    @Override
    public void evaluate(View view, ItemInfo info) {
        folderBadges.evaluate(view, info);
    }
}
