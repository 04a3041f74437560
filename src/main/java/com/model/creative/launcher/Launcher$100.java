/*
 * If the workspace exists, snaps it to the new screen, except when IS_IOS_LAUNCHER is set. It then
 * posts the bounce runnable on the workspace to run after 500 ms. A null workspace does nothing.
 */
package com.model.creative.launcher;

final class Launcher$100 implements Runnable {
    final Launcher launcher;
    final Runnable startBounceAnimRunnable;
    final int newScreenIndex;

    public Launcher$100(Launcher launcher, int i, Runnable runnable) {
        this.launcher = launcher;
        this.newScreenIndex = i;
        this.startBounceAnimRunnable = runnable;
    }

    @Override
    public final void run() {
        if (this.launcher.mWorkspace != null) {
            if (!Utilities.IS_IOS_LAUNCHER) {
                this.launcher.mWorkspace.snapToPage(this.newScreenIndex);
            }
            this.launcher.mWorkspace.postDelayed(this.startBounceAnimRunnable, 500);
        }
    }
}
