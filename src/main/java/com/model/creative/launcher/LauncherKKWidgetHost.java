package com.model.creative.launcher;

import android.content.Context;
import android.view.View;

import com.model.creative.launcher.widget.CalendarWidgets;
import com.model.creative.launcher.widget.ClockWidgets;
import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.launcher.widget.WeatherWidgets;

import unnamed.SearchWidgetView;

/**
 * Makes the views of the widgets the launcher draws itself, by their widget kind (the id a
 * default-layout kkwidget, a dropped widget or a widget store's built-in entry carries: 8081 the
 * search bar, 8021 the calendar, 8090 the clock, 8097 the weather): a LauncherKKWidgetHostView
 * frame around the widget's content, the view of that kind's widget class.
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
        } else if (customWidgetId == 8021) {
            hostView.addView(new CalendarWidgets.OSCalendarWidget().createView(context));
        } else if (customWidgetId == 8090) {
            hostView.addView(new ClockWidgets.OSClockWidget().createView(context));
        } else if (customWidgetId == 8097) {
            hostView.addView(new WeatherWidgets.OSWeatherWidget().createView(context));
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
