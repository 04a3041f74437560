package com.model.creative.launcher;

import java.util.ArrayList;

final class Launcher$108 implements Runnable {
    final ArrayList val$appInfos;
    final ArrayList val$packageNames;
    final boolean val$packageRemoved;
    final Launcher launcher;

    /**
     * Argument order is package names, then app infos, then the removed flag;
     * bindComponentsRemoved takes them in that same order.
     */
    public Launcher$108(Launcher launcher, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        this.launcher = launcher;
        this.val$packageNames = arrayList;
        this.val$appInfos = arrayList2;
        this.val$packageRemoved = z;
    }

    @Override
    public final void run() {
        this.launcher.bindComponentsRemoved(this.val$packageNames, this.val$appInfos, this.val$packageRemoved);
    }
}
