package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.CalendarWidgetView;

/**
 * Kept by name because its class name is the stored widget component.
 */
@Keep
final class CalendarWidgets$OSCalendarWidget implements CustomAppWidget {

    @Override
    public int getWidgetLayout() {
        return 2131558621;
    }

    public CalendarWidgets$OSCalendarWidget() {
        super();
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131953012);
    }

    @Override
    public int getPreviewImage() {
        return 2131234683;
    }

    @Override
    public int getIcon() {
        return 2131234683;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 2;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Fixed 2x2 footprint, matching the span getters.
        final LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(CalendarWidgets$OSCalendarWidget.class);
        info.spanX = 2;
        info.spanY = 2;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getResizeMode() {
        // Zero means no resizing, consistent with the minimum equal to the default.
        return 0;
    }

    @Override
    public View createView(Context context) {
        // A new view is built on each call.
        return new  CalendarWidgetView(context);
    }
}
