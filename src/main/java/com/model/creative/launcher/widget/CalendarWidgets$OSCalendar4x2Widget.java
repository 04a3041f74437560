package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.PostingView;

/**
 * Kept by name because its class name is the stored widget component.
 */
@Keep
final class CalendarWidgets$OSCalendar4x2Widget implements CustomAppWidget {


    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getWidgetLayout() {
        return 2131558621;
    }

    public CalendarWidgets$OSCalendar4x2Widget() {
        super();
    }
    @Override // com.model.creative.launcher.CustomAppWidget
    public String getLabel() {

        Context context = LauncherApplication.getContext();
        // Shares its label resource with the other calendar widgets.
        String label = context.getString(2131953012);
        return label;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getPreviewImage() {
        return 2131234684;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getIcon() {
        return 2131234684;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanX() {
        return 4;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanY() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public LauncherAppWidgetInfo getInfo() {
        // A 4x2 widget whose minimum equals its default, so it cannot shrink.
        LauncherAppWidgetInfo info = CalendarWidgets.createCalendarWidgetInfo(CalendarWidgets$OSCalendar4x2Widget.class);
        info.spanX = 4;
        info.spanY = 2;
        info.minSpanX = 4;
        info.minSpanY = 2;
        return info;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanX() {
        return 4;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanY() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getResizeMode() {
        // Zero means the widget cannot be resized.
        return 0;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public View createView(Context context) {
        return new PostingView(context);
    }
}
