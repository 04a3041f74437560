package com.model.creative.launcher;

import java.util.ArrayList;

final class Launcher$107 implements Runnable {
    final ArrayList val$apps;
    final Launcher this$0;

    public Launcher$107(Launcher launcher, ArrayList arrayList) {
        this.this$0 = launcher;
        this.val$apps = arrayList;
    }

    @Override
    public final void run() {
        // Passes the captured app list to bindAppsUpdated when run.
        this.this$0.bindAppsUpdated(this.val$apps);
    }
}
