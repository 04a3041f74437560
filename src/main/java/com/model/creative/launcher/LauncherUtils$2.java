package com.model.creative.launcher;

/**
 * Releases the widget id on its own thread with no exception handling, so any host exception ends
 * the thread uncaught.
 */
final class LauncherUtils$2 extends Thread {
    final LauncherAppWidgetHost val$appWidgetHost;
    final LauncherAppWidgetInfo val$launcherAppWidgetInfo;

    public LauncherUtils$2(LauncherAppWidgetHost appWidgetHost, LauncherAppWidgetInfo launcherAppWidgetInfo) {
        super("deleteAppWidgetId");
        this.val$appWidgetHost = appWidgetHost;
        this.val$launcherAppWidgetInfo = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        int i = this.val$launcherAppWidgetInfo.appWidgetId;
        this.val$appWidgetHost.deleteAppWidgetId(i);
    }
}
