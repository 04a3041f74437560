package com.model.creative.launcher.widget;

import android.content.Context;

import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherAppWidgetProviderInfo;
import com.model.creative.launcher.LauncherSettings;
import com.model.creative.launcher.PendingAddItemInfo;

/**
 * A system widget that is about to be added to the desktop: its provider, and for a widget of
 * the launcher's own the item that describes it.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public LauncherAppWidgetProviderInfo info;
    public LauncherAppWidgetInfo widgetInfo;

    public PendingAddWidgetInfo(Context context, LauncherAppWidgetProviderInfo info) {
        this.info = info;
        this.itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
        this.componentName = info.provider;
    }
}
