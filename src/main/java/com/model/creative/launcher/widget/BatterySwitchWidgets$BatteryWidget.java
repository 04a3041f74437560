package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.BatteryWidgetView;

/**
 * Kept by name because the launcher stores this class name in the widget's ComponentName and must
 * find it again.
 */
@Keep
final class BatterySwitchWidgets$BatteryWidget implements CustomAppWidget {
    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getWidgetLayout() {
        // Shares one host layout with every other built-in widget shown here.
        return 2131558621;
    }

    public BatterySwitchWidgets$BatteryWidget() {
        super();
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public String getLabel() {
        // Label comes from the application context, so it does not follow a per-view context.
        return LauncherApplication.getContext().getString(2131952555);
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getPreviewImage() {
        return 2131234682;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getIcon() {
        return 2131234682;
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
        // Spans set here must match getSpanX/getSpanY and the min getters, or placement and saved
        // info will disagree.
        LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(BatterySwitchWidgets$BatteryWidget.class);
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
        // Zero means the 2x2 widget cannot be resized.
        return 0;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public View createView(Context context) {
        // A new view is built on each call; no instance is reused.
        return new BatteryWidgetView(context);
    }
}
