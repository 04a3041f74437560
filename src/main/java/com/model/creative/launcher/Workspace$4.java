/*
 * Runs one of five workspace actions, chosen by `mode`, when posted as a `Runnable`. The actions
 * are: end long-click edit mode, restart the dock gestures, run the deferred update, leave
 * spring-loaded drag mode, or refresh the time tick view.
 */
package com.model.creative.launcher;

import android.app.Dialog;

final class Workspace$4 implements Runnable {

    public final int mode;
    final Workspace workspace;

    public Workspace$4(Workspace workspace, int mode) {
        this.mode = mode;
        this.workspace = workspace;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0 only clears the flag; no view is touched.
                workspace.mLauncher.isLongClickEditMode = false;
                return;
            case 1:
                {
                    workspace.mLauncher.dockGesturesInfo.setRestartDockUporDonw();
                    DockGesturesInfo dockGesturesInfo = workspace.mLauncher.dockGesturesInfo;
                    Dialog mAlertDialog = dockGesturesInfo.mAlertDialog;
                    // Reopen the dock gestures dialog so it reflects the restarted state.
                    if (mAlertDialog != null && mAlertDialog.isShowing()) {
                        // The dialog is recreated only if it was showing; a closed dialog stays
                        // closed. The field is cleared before `showDockGesturesDialog` is called.
                        dockGesturesInfo.mAlertDialog.dismiss();
                        dockGesturesInfo.mAlertDialog = null;
                        dockGesturesInfo.showDockGesturesDialog();
                    }
                    return;
                }
            case 2:
                Workspace.runDeferredUpdate(workspace);
                return;
            case 3:
                // Mode 3 leaves spring-loaded drag mode with a delay, passing `true` and `false`
                // as its two flags.
                workspace.mLauncher.exitSpringLoadedDragModeDelayed(true, false);
                return;
            // Any mode other than 0–3 falls here and refreshes the time tick view.
            default:
                workspace.updateTimeTickView();
                return;
        }
    }
}
