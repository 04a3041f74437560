/*
 * Background thread that releases one widget's id from the widget host, with mode 0 tolerating the
 * host's IllegalArgumentException.
 */
package com.model.creative.launcher;

/**
 * Started by LauncherUtils.removeItem in mode 0 after the widget's database row is deleted.
 */
final class LauncherUtils$1 extends Thread {
    // 0 ignores an IllegalArgumentException from the host
    public final int mode;
    final LauncherAppWidgetHost appWidgetHost;
    final LauncherAppWidgetInfo launcherAppWidgetInfo;

    public LauncherUtils$1(LauncherAppWidgetHost appWidgetHost, LauncherAppWidgetInfo launcherAppWidgetInfo, int i) {
        super("deleteAppWidgetId");
        this.mode = i;
        this.appWidgetHost = appWidgetHost;
        this.launcherAppWidgetInfo = launcherAppWidgetInfo;
    }

    @Override
    public final void run() {
        LauncherAppWidgetInfo launcherAppWidgetInfo;
        LauncherAppWidgetHost launcherAppWidgetHost;
        int i = this.mode;
        launcherAppWidgetInfo = this.launcherAppWidgetInfo;
        launcherAppWidgetHost = this.appWidgetHost;
        // Any mode other than 0 lets the exception escape and end the thread.
        switch (i) {
            case 0:
                try {
                    // The id is read from the info when the thread runs, not when it is built.
                    launcherAppWidgetHost.deleteAppWidgetId(launcherAppWidgetInfo.appWidgetId);
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            default:
                launcherAppWidgetHost.deleteAppWidgetId(launcherAppWidgetInfo.appWidgetId);
                return;
        }
    }
}
