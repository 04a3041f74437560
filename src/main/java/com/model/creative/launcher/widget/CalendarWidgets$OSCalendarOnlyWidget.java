package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.CalendarWidget2;

/**
 * Public and kept by name so the stored component class name still resolves.
 */
@Keep
public final class CalendarWidgets$OSCalendarOnlyWidget implements CustomAppWidget {
    @Override
    public int getWidgetLayout() {
        return 2131558621;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().
                getString(2131953012);
    }

    @Override
    public int getPreviewImage() {
        return 2131234681;
    }

    @Override
    public int getIcon() {
        return 2131234681;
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
        // Spans set here must match the getters, which all return 2.
        final LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(CalendarWidgets$OSCalendarOnlyWidget.class);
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
        // Zero means the widget cannot be resized.
        return 0;
    }

    @Override
    public View createView(Context context) {
        return new CalendarWidget2(context);
    }
}
