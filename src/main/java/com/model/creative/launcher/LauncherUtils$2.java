/*
 * Background thread that releases one widget's id from the host with no exception handling, so any
 * exception ends the thread.
 */
package com.model.creative.launcher;

final class LauncherUtils$2 extends Thread {
    final LauncherAppWidgetHost appWidgetHost;
    final LauncherAppWidgetInfo launcherAppWidgetInfo;

    public LauncherUtils$2(LauncherAppWidgetHost appWidgetHost, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        // Uses the same thread name as LauncherUtils$1.
        super("deleteAppWidgetId");
        this.appWidgetHost = appWidgetHost;
        this.launcherAppWidgetInfo = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        int i = this.launcherAppWidgetInfo.appWidgetId;
        this.appWidgetHost.deleteAppWidgetId(i);
    }
}
