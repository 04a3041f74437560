package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.OSDigitalClockView4x2;

@Keep
final class ClockWidgets$OSDigitalClockWidget4x2 implements CustomAppWidget {
    public ClockWidgets$OSDigitalClockWidget4x2() {}

    @Override
    public View createView(Context context) {
        OSDigitalClockView4x2 osDigitalClockView4x2 = new OSDigitalClockView4x2(context, null);
        return osDigitalClockView4x2;
    }

    @Override
    public int getIcon() {
        return 2131234690;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Spans here mirror the getters below; keep both in sync so the placed item and its picker
        // entry agree on 4x2.
        LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(ClockWidgets$OSDigitalClockWidget4x2.class);
        analogClock.spanX = 4;
        analogClock.spanY = 2;
        analogClock.minSpanX = 4;
        analogClock.minSpanY = 2;
        return analogClock;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131952081);
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    @Override
    public int getPreviewImage() {
        return 2131234690;
    }

    @Override
    public int getResizeMode() {
        // Resize mode 0 means the 4x2 size is never changed.
        return 0;
    }

    @Override
    public int getSpanX() {
        return 4;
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
