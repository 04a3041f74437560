/*
 * Runnable that binds one captured widget item through bindCustomWidget when it runs, so the bind
 * can be queued.
 */
package com.model.creative.launcher;

final class Launcher$104 implements Runnable {
    final LauncherAppWidgetInfo item;
    final Launcher launcher;

    public Launcher$104(Launcher launcher, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        this.launcher = launcher;
        this.item = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        this.launcher.bindCustomWidget(this.item);
    }
}
