package com.model.creative.launcher.mode;

import android.appwidget.AppWidgetProviderInfo;

import com.model.creative.launcher.LauncherAppWidgetInfo;

/**
 * One widget of the widget list: a system widget (widgetInfo), or one the launcher draws itself
 * (launcherWidgetInfo, its appWidgetId the widget kind), with its size in cells.
 */
public class WidgetItem {
    public final AppWidgetProviderInfo widgetInfo;
    public final LauncherAppWidgetInfo launcherWidgetInfo;
    public final String label;
    public final int spanX;
    public final int spanY;

    public WidgetItem(AppWidgetProviderInfo widgetInfo, String label, int spanX, int spanY) {
        this.widgetInfo = widgetInfo;
        this.launcherWidgetInfo = null;
        this.label = label;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public WidgetItem(LauncherAppWidgetInfo launcherWidgetInfo, String label) {
        this.widgetInfo = null;
        this.launcherWidgetInfo = launcherWidgetInfo;
        this.label = label;
        this.spanX = launcherWidgetInfo.spanX;
        this.spanY = launcherWidgetInfo.spanY;
    }
}
