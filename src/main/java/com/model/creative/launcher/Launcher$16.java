package com.model.creative.launcher;

final class Launcher$16 implements Runnable {
    final Launcher this$0;
    final int val$resultCode;

    /**
     * Kept for a later exit from spring-loaded drag mode.
     */
    public Launcher$16(Launcher launcher, int i) {
        this.this$0 = launcher;
        this.val$resultCode = i;
    }

    @Override
    public final void run() {
        // A nonzero result code is passed as true.
        this.this$0.exitSpringLoadedDragModeDelayed(this.val$resultCode != 0, false);
    }
}
