package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.ControllerHolder;

/**
 * Kept by name so the stored component class name still resolves after shrinking.
 */
@Keep
final class BatterySwitchWidgets$OSSwitchWidget implements CustomAppWidget {
    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getWidgetLayout() {
        return 2131558621;
    }

    public BatterySwitchWidgets$OSSwitchWidget() {
        super();
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131953834);
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getPreviewImage() {
        return 2131234695;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getIcon() {
        return 2131234695;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanX() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanY() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public LauncherAppWidgetInfo getInfo() {
        // Spans here must stay in step with the span getters below.
        LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(BatterySwitchWidgets$OSSwitchWidget.class);
        info.spanX = 2;
        info.spanY = 2;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanX() {
        return 2;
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
        // Passing null attributes builds the view in code rather than from XML.
        return new ControllerHolder(context, null);
    }
}
