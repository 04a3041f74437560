package com.model.creative.launcher;

final class Launcher$102 implements Runnable {
    final LauncherAppWidgetInfo val$item;
    final Launcher this$0;

    public Launcher$102(Launcher launcher, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        this.this$0 = launcher;
        this.val$item = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        // Binds the widget item captured at construction, whenever this runnable is run.
        this.this$0.bindAppWidget(this.val$item);
    }
}
