/*
 * Frees one app widget id on its own named thread by asking the launcher's app widget host to
 * delete that id.
 */
package com.model.creative.launcher;

final class AppWidgetDeleteThread extends Thread {
    final Launcher launcher;
    final int appWidgetId;

    public AppWidgetDeleteThread(Launcher launcher, int i) {
        super("deleteAppWidgetId");
        this.launcher = launcher;
        this.appWidgetId = i;
    }

    @Override
    public final void run() {
        Launcher.getAppWidgetHost(launcher).deleteAppWidgetId(appWidgetId);
    }
}
