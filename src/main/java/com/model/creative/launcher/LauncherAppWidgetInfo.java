package com.model.creative.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContentValues;

/**
 * A widget on the desktop: a system app widget bound to appWidgetId, or one of the launcher's
 * own widgets (ITEM_TYPE_CUSTOM_APPWIDGET) named by providerName.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;
    public int minWidth;
    public int minHeight;
    public AppWidgetHostView hostView;

    public LauncherAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        // Id -2 marks one of the launcher's own widgets (CalendarWidgets.create...WidgetInfo).
        itemType = appWidgetId == -2 ? LauncherSettings.Favorites.ITEM_TYPE_CUSTOM_APPWIDGET
                : LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
        this.appWidgetId = appWidgetId;
        this.providerName = providerName;
        spanX = -1;
        spanY = -1;
    }

    /** One of the launcher's own widgets (itemType ITEM_TYPE_CUSTOM_APPWIDGET) by its widget id. */
    public LauncherAppWidgetInfo(int appWidgetId, int itemType) {
        this.itemType = itemType;
        this.appWidgetId = appWidgetId;
        spanX = -1;
        spanY = -1;
    }

    @Override
    void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("appWidgetId", appWidgetId);
        if (providerName != null) {
            values.put("appWidgetProvider", providerName.flattenToString());
        }
    }
}
