package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.OSClockView;

@Keep
final class ClockWidgets$OSClockWidget implements CustomAppWidget {
    public ClockWidgets$OSClockWidget() {}

    @Override
    public View createView(Context context) {
        OSClockView osClockView = new OSClockView(context);
        return osClockView;
    }

    @Override
    public int getIcon() {
        return 2131234685;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // These four values must stay equal to the span getters below. Min equals default, so the
        // item stays 2x2 wherever the picker or the grid reads its size.
        LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(ClockWidgets$OSClockWidget.class);
        analogClock.spanX = 2;
        analogClock.spanY = 2;
        analogClock.minSpanX = 2;
        analogClock.minSpanY = 2;
        return analogClock;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131951711);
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
    public int getPreviewImage() {
        return 2131234685;
    }

    @Override
    public int getResizeMode() {
        // Resize mode 0 means the 2x2 size is never changed.
        return 0;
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
    public int getWidgetLayout() {
        return 2131558621;
    }
}
