/*
 * Runs when a cling is dismissed. It cleans up the cling, starts Launcher$112$1 to save the flag
 * as shown, and then runs the optional callback.
 */
package com.model.creative.launcher;

final class Launcher$112 implements Runnable {
    final Cling cling;
    final String flag;
    final Runnable postAnimationCb;
    final Launcher launcher;

    public Launcher$112(Launcher launcher, Cling cling, String flag, Runnable postAnimationCb) {
        this.launcher = launcher;
        this.cling = cling;
        this.flag = flag;
        this.postAnimationCb = postAnimationCb;
    }

    @Override
    public final void run() {
        this.cling.cleanup();
        // The save thread is started but not joined, so the callback may run before the preference
        // is written.
        new Launcher$112$1(this).start();
        if (this.postAnimationCb != null) {
            this.postAnimationCb.run();
        }
    }
}
