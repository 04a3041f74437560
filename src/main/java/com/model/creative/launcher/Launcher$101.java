/*
 * Runnable that passes the captured folder map to bindFolders when it runs, so the bind can be
 * posted.
 */
package com.model.creative.launcher;

import com.model.creative.launcher.util.LongArrayMap;

final class Launcher$101 implements Runnable {
    final LongArrayMap folders;
    final Launcher launcher;

    public Launcher$101(Launcher launcher, LongArrayMap longArrayMap) {
        this.launcher = launcher;
        this.folders = longArrayMap;
    }

    @Override
    public final void run() {
        this.launcher.bindFolders(this.folders);
    }
}
