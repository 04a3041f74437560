package com.model.creative.launcher;

final class Launcher$112 implements Runnable {
    final Cling val$cling;
    final String val$flag;
    final Runnable val$postAnimationCb;
    final Launcher this$0;

    public Launcher$112(Launcher launcher, Cling cling, String str, Runnable runnable) {
        this.this$0 = launcher;
        this.val$cling = cling;
        this.val$flag = str;
        this.val$postAnimationCb = runnable;
    }

    @Override
    public final void run() {
        // Cleans up the cling, saves its dismissed flag in the background, and then runs the
        // optional callback. The callback does not wait for the save.
        this.val$cling.cleanup();
        new Launcher$112$1(this).start();
        if (this.val$postAnimationCb != null) {
            this.val$postAnimationCb.run();
        }
    }
}
