/*
 * Runnable that binds one captured widget item through bindAppWidget when it runs, so the bind can
 * be queued.
 */
package com.model.creative.launcher;

final class Launcher$102 implements Runnable {
    final LauncherAppWidgetInfo item;
    final Launcher launcher;

    public Launcher$102(Launcher launcher, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        this.launcher = launcher;
        this.item = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        this.launcher.bindAppWidget(this.item);
    }
}
