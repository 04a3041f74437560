/*
 * Runs after a drop ends. A successful drop hides the drag layer and the widgets view and shows
 * the workspace with animation, while a failed drop only leaves spring-loaded drag mode.
 */
package com.model.creative.launcher;

import android.view.View;

final class Launcher$90 implements Runnable {

    public Launcher$90(Launcher launcher, boolean flag) {
        this.launcher = launcher;
        successfulDrop = flag;
    }
    @Override
    public final void run() {
        if (successfulDrop) {
            Launcher.getDragLayer(launcher).setVisibility(View.GONE);
            launcher.mWidgetsView.setVisibility(View.GONE);
            launcher.showWorkspace(true);
        } else {
            launcher.exitSpringLoadedDragMode();
        }
    }

    final Launcher launcher;
    final boolean successfulDrop;
}
