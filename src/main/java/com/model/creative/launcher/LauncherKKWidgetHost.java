package com.model.creative.launcher;

import android.content.Context;
import android.view.View;

import com.model.creative.launcher.widget.CustomWidgetRegistry;

import unnamed.SearchWidgetView;

/**
 * Makes the views of the widgets the launcher draws itself, by their widget kind (the id a
 * default-layout kkwidget or a dropped widget carries, e.g. 8081 the search bar): a
 * LauncherKKWidgetHostView frame around the widget's content.
 */
public class LauncherKKWidgetHost {

    /**
     * The frame of the widget of that kind, its content inside; appWidgetId is the id its
     * settings are kept under (the desktop item's id). An unknown kind gives an empty frame.
     */
    public View createView(Context context, int customWidgetId, LauncherAppWidgetInfo info,
            int appWidgetId) {
        LauncherKKWidgetHostView hostView = new LauncherKKWidgetHostView(context);
        if (customWidgetId == SearchWidgetView.TYPE) {
            hostView.addView(new SearchWidgetView(context));
        }
        hostView.setAppWidget(appWidgetId);
        return hostView;
    }

    /** The preview picture of the widget the item stands for, or 0 when it has none. */
    public static int getPreviewImage(LauncherAppWidgetInfo info) {
        CustomAppWidget widget = CustomWidgetRegistry.getInstance().findByProvider(info.providerName);
        return widget != null ? widget.getPreviewImage() : 0;
    }
}
