package com.model.creative.launcher;

import com.model.creative.launcher.util.LongArrayMap;

final class Launcher$101 implements Runnable {
    final LongArrayMap val$folders;
    final Launcher this$0;

    public Launcher$101(Launcher launcher, LongArrayMap longArrayMap) {
        this.this$0 = launcher;
        this.val$folders = longArrayMap;
    }

    @Override
    public final void run() {
        // Binds the folder map captured at construction, whenever this runnable is run.
        this.this$0.bindFolders(this.val$folders);
    }
}
