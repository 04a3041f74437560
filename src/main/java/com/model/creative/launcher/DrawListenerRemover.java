/*
 * Removes a given draw listener from the launcher workspace's view tree observer. It runs as a
 * posted Runnable because a draw listener cannot be removed while onDraw is being dispatched.
 */
package com.model.creative.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class DrawListenerRemover implements Runnable {
    final LauncherDrawListener owner;
    final ViewTreeObserver.OnDrawListener listener;

    public DrawListenerRemover(LauncherDrawListener launcherDrawListener, ViewTreeObserver.OnDrawListener onDrawListener) {
        this.owner = launcherDrawListener;
        this.listener = onDrawListener;
    }

    @Override
    public final void run() {
        Launcher launcher = owner.launcher;
        View view = launcher.mWorkspace;
        // The removal is skipped when the workspace is gone or has no observer, so a late run does
        // nothing.
        if (view != null && view.getViewTreeObserver() != null) {
            launcher.mWorkspace.getViewTreeObserver().removeOnDrawListener(listener);
        }
    }
}
