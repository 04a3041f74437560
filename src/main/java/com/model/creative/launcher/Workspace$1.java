/*
 * Runs one of several deferred workspace tasks, chosen by the action code given at construction.
 * Each case reads or changes state on the outer Workspace or its Launcher and then returns. Action
 * 0 is the only one that reaches the code after the switch. Any code that matches no case re-shows
 * the item being edited, if one is set.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.widget.QuickAction;

final class Workspace$1 implements Runnable {
    public final /* synthetic */ int action;
    final /* synthetic */ Workspace outer;

    public Workspace$1(Workspace workspace, int action) {
        this.action = action;
        this.outer = workspace;
    }

    @Override
    public final void run() {
        int n = this.action;
        Workspace workspace = this.outer;
        // Case 0 has no body and breaks out of the switch. Every other branch returns inside it,
        // so only action 0 reaches the page-binding call after the switch.
        switch (n) {
            default: {
                // If no edit item is set, nothing happens.
                if (workspace.mLauncher.getEditItemInfo() != null) {
                    workspace.mLauncher.getEditItemInfo().reShow();
                    return;
                }
                return;
            }
            case 4: {
                workspace.mLauncher.refreshAllAppsView();
                return;
            }
            case 3: {
                // An extra empty screen is added only while a drag is in progress and the
                // workspace is not in OVERVIEW state.
                if (!workspace.mIsDragOccuring || workspace.mState == Workspace$State.OVERVIEW) return;
                workspace.addExtraEmptyScreenOnDrag();
                return;
            }
            case 2: {
                QuickAction quickAction = workspace.mQuickAction;
                if (quickAction == null) return;
                quickAction.show();
                return;
            }
            case 1: {
                try {
                    // The flag is cleared before the end callback and the strip of empty screens
                    // run. Any exception from those steps is swallowed, so the runnable never
                    // throws.
                    workspace.mAnimatingViewIntoPlace = false;
                    Workspace.onAnimateIntoPlaceEnd(workspace);
                    workspace.stripEmptyScreens(false);
                    return;
                }
                catch (Exception e) {
                    return;
                }
            }
            case 0: 
        }
        workspace.mLauncher.getModel().bindRemainingSynchronousPages();
    }
}
