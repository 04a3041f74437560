/*
 * Finishes adding a configured app widget. It places the host view on the workspace at the
 * launcher's pending-add container and screen, using the pending widget info, then leaves
 * spring-loaded drag mode.
 */
package com.model.creative.launcher;

import android.appwidget.AppWidgetHostView;

final class Launcher$15 implements Runnable {
    final Launcher launcher;
    final int appWidgetId;
    final AppWidgetHostView layout;
    final int resultCode;

    /**
     * Arguments come as widget id, result code, host view, launcher.
     */
    public Launcher$15(int i, int i2, AppWidgetHostView appWidgetHostView, Launcher launcher) {
        this.launcher = launcher;
        this.appWidgetId = i;
        this.layout = appWidgetHostView;
        this.resultCode = i2;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        Launcher.addWidgetToWorkspace(launcher, this.appWidgetId, Launcher.getPendingAddInfo(launcher).container, Launcher.getPendingAddInfo(this.launcher).screenId, this.layout, Launcher.getPendingAddWidgetInfo(this.launcher));
        // The first flag is true for any result code except 0, which is Activity.RESULT_CANCELED.
        this.launcher.exitSpringLoadedDragModeDelayed(this.resultCode != 0, false);
    }
}
