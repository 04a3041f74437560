package com.model.creative.launcher;

final class Launcher$105 implements Runnable {
    final Launcher this$0;
    final boolean val$upgradePath;

    public Launcher$105(Launcher launcher, boolean z) {
        this.this$0 = launcher;
        this.val$upgradePath = z;
    }

    @Override
    public final void run() {
        // Finishes binding with the upgrade flag captured at construction.
        this.this$0.finishBindingItems(this.val$upgradePath);
    }
}
