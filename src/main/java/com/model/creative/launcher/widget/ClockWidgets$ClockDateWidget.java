package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.widget.clock.ClockDateView;

@Keep
final class ClockWidgets$ClockDateWidget implements CustomAppWidget {
    public ClockWidgets$ClockDateWidget() {}

    @Override
    public View createView(Context context) {
        ClockDateView view = new ClockDateView(context, null);
        return view;
    }

    @Override
    public int getIcon() {
        return 2131234672;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The spans set here must match getSpanX/getSpanY and getMinSpanX/getMinSpanY below, so
        // the placed item and the picker agree on a fixed 4x2 footprint.
        LauncherAppWidgetInfo item = CalendarWidgets.createWidgetInfoB(ClockWidgets$ClockDateWidget.class);
        item.spanX = 4;
        item.spanY = 2;
        item.minSpanX = 4;
        item.minSpanY = 2;
        return item;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131951925);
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
        return 2131234672;
    }

    @Override
    public int getResizeMode() {
        // Resize mode 0, with min span equal to span, keeps the widget at 4x2.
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
