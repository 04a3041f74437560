package com.model.creative.launcher;

final class Launcher$16 implements Runnable {
    final Launcher launcher;
    final int val$resultCode;

    /**
     * Kept for a later exit from spring-loaded drag mode.
     */
    public Launcher$16(Launcher launcher, int i) {
        this.launcher = launcher;
        this.val$resultCode = i;
    }

    @Override
    public final void run() {
        // A nonzero result code is passed as true.
        this.launcher.exitSpringLoadedDragModeDelayed(this.val$resultCode != 0, false);
    }
}
