package com.model.creative.launcher;

final class Launcher$104 implements Runnable {
    final LauncherAppWidgetInfo val$item;
    final Launcher this$0;

    public Launcher$104(Launcher launcher, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        this.this$0 = launcher;
        this.val$item = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        // Custom widgets go through bindCustomWidget instead of bindAppWidget.
        this.this$0.bindCustomWidget(this.val$item);
    }
}
