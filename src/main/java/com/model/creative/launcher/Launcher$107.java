/*
 * Runnable that passes the captured list of updated apps to bindAppsUpdated when it runs, so the
 * update can be posted.
 */
package com.model.creative.launcher;

import java.util.ArrayList;

final class Launcher$107 implements Runnable {
    final ArrayList apps;
    final Launcher launcher;

    public Launcher$107(Launcher launcher, ArrayList arrayList) {
        this.launcher = launcher;
        this.apps = arrayList;
    }

    @Override
    public final void run() {
        this.launcher.bindAppsUpdated(this.apps);
    }
}
