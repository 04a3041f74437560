package com.model.creative.launcher;

final class Launcher$100 implements Runnable {
    final Launcher this$0;
    final Runnable val$startBounceAnimRunnable;
    final int val$newScreenIndex;

    public Launcher$100(Launcher launcher, int i, Runnable runnable) {
        this.this$0 = launcher;
        this.val$newScreenIndex = i;
        this.val$startBounceAnimRunnable = runnable;
    }

    @Override
    public final void run() {
        // Does nothing once the workspace is gone; when IS_IOS_LAUNCHER is set, the page snap is
        // skipped.
        if (this.this$0.mWorkspace != null) {
            if (!Utilities.IS_IOS_LAUNCHER) {
                this.this$0.mWorkspace.snapToPage(this.val$newScreenIndex);
            }
            // The bounce animation starts 500 ms after this runs.
            this.this$0.mWorkspace.postDelayed(this.val$startBounceAnimRunnable, 500);
        }
    }
}
