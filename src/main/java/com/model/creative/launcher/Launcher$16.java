/*
 * Leaves spring-loaded drag mode after a delay, passing true unless the stored result code is 0
 * (Activity.RESULT_CANCELED).
 */
package com.model.creative.launcher;

final class Launcher$16 implements Runnable {
    final Launcher launcher;
    final int resultCode;

    public Launcher$16(Launcher launcher, int i) {
        this.launcher = launcher;
        this.resultCode = i;
    }

    @Override
    public final void run() {
        this.launcher.exitSpringLoadedDragModeDelayed(this.resultCode != 0, false);
    }
}
