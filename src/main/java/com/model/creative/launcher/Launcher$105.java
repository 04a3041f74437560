/*
 * Runnable that calls finishBindingItems with the captured upgradePath flag when it runs, so the
 * last bind step can be posted.
 */
package com.model.creative.launcher;

final class Launcher$105 implements Runnable {
    final Launcher launcher;
    final boolean upgradePath;

    public Launcher$105(Launcher launcher, boolean z) {
        this.launcher = launcher;
        this.upgradePath = z;
    }

    @Override
    public final void run() {
        this.launcher.finishBindingItems(this.upgradePath);
    }
}
