/*
 * Handles long clicks in one of three ways, chosen by kind, with target cast to the matching type.
 * Kind 0 posts a settings launch task on the launcher window's handler. Kind 1 forwards the long
 * click on a folder's source view to the Launcher that owns it. Any other kind clears the quick
 * search text.
 */
package com.model.creative.launcher;

import android.view.View;

final class LauncherLongClickListener implements View.OnLongClickListener {
    public final int kind;
    final Object target;

    public LauncherLongClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (kind) {
            case 0: // SettingsLaunchTask
                SettingsLaunchTask task = new SettingsLaunchTask(1, this);
                Launcher launcher = (Launcher) target;
                android.os.Handler handler = launcher.getWindow().getDecorView().getHandler();
                handler.removeCallbacks(task);
                // The task runs after SCALE_ANIMATION_DELAYED, and true is returned so the long
                // press counts as consumed.
                launcher.getWindow().getDecorView().getHandler().postDelayed(task, Launcher.SCALE_ANIMATION_DELAYED);
                return true;
            case 1:
                FolderExpandLayout folderExpandLayout = ((FolderExpandLayout$Adapter) target).layout;
                // Only forwarded when the folder's context owner is a Launcher; otherwise nothing
                // happens.
                if (FolderExpandLayout.getContextOwner(folderExpandLayout) instanceof Launcher) {
                    ((Launcher) FolderExpandLayout.getContextOwner(folderExpandLayout)).onLongClick(FolderExpandLayout.getSourceView(folderExpandLayout));
                    // Kind 1 and the default case return false even after acting, leaving the
                    // event unconsumed.
                    return false;
                }
                return false;
            default: // QuickAppSearch
                QuickAppSearch quickAppSearch = (QuickAppSearch) target;
                QuickAppSearch.getSearchText(quickAppSearch).setText("");
                return false;
        }
    }
}
