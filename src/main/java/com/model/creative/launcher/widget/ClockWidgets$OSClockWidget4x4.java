package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.Ios4x4ClockWidget;

@Keep
final class ClockWidgets$OSClockWidget4x4 implements CustomAppWidget {
    public ClockWidgets$OSClockWidget4x4() {}

    @Override
    public View createView(Context context) {
        return new Ios4x4ClockWidget(context);
    }

    @Override
    public int getIcon() {
        return 2131234687;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // These must stay equal to the span getters below; the item is created and listed as 2x2,
        // not 4x4.
        LauncherAppWidgetInfo analogClock = CalendarWidgets.createWidgetInfoB(ClockWidgets$OSClockWidget4x4.class);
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
        return 2131234687;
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
