/*
 * Waits for the workspace's first draw, then schedules the launcher's workspace-ready task 500 ms
 * later and posts a DrawListenerRemover to unregister this listener.
 */
package com.model.creative.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class LauncherDrawListener implements ViewTreeObserver.OnDrawListener {
    final Launcher launcher;
    private boolean mStarted;

    public LauncherDrawListener(Launcher launcher) {
        this.launcher = launcher;
        this.mStarted = false;
    }

    @Override
    public final void onDraw() {
        // mStarted turns later draws into no-ops, because more draws can happen before the posted
        // removal runs.
        if (!mStarted) {
            mStarted = true;
            final Launcher launcher = this.launcher;
            View view = launcher.mWorkspace;
            if (view != null) {
                view.postDelayed(Launcher.createWorkspaceReadyTask(launcher), 500L);
                launcher.mWorkspace.post(new DrawListenerRemover(this, this));
            }
        }
    }
}
