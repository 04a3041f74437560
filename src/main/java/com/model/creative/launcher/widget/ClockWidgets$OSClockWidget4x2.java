package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.IosClockWidget;

@Keep
final class ClockWidgets$OSClockWidget4x2 implements CustomAppWidget {
    public ClockWidgets$OSClockWidget4x2() {}

    @Override
    public View createView(Context context) {
        return new IosClockWidget(context);
    }

    @Override
    public int getIcon() {
        return 2131234686;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // These four values must stay equal to the span getters below. Min equals default, so the
        // item always occupies exactly 4x2 cells.
        LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(ClockWidgets$OSClockWidget4x2.class);
        analogClock.spanX = 4;
        analogClock.spanY = 2;
        analogClock.minSpanX = 4;
        analogClock.minSpanY = 2;
        return analogClock;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131951711);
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
        return 2131234686;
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
