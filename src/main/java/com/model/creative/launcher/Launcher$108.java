/*
 * Runnable that forwards the removed package names, the removed app infos and the packageRemoved
 * flag to bindComponentsRemoved when it runs.
 */
package com.model.creative.launcher;

import java.util.ArrayList;

final class Launcher$108 implements Runnable {
    final ArrayList appInfos;
    final ArrayList packageNames;
    final boolean packageRemoved;
    final Launcher launcher;

    public Launcher$108(Launcher launcher, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        this.launcher = launcher;
        // The first list is the package names and the second is the app infos; run passes them to
        // bindComponentsRemoved in that same order.
        this.packageNames = arrayList;
        this.appInfos = arrayList2;
        this.packageRemoved = z;
    }

    @Override
    public final void run() {
        this.launcher.bindComponentsRemoved(this.packageNames, this.appInfos, this.packageRemoved);
    }
}
