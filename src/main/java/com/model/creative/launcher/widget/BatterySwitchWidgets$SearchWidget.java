package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.SearchWidgetView;

/**
 * Kept by name so the stored component class name still resolves.
 */
@Keep
final class BatterySwitchWidgets$SearchWidget implements CustomAppWidget {
    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getWidgetLayout() {
        return 2131558621;
    }

    public BatterySwitchWidgets$SearchWidget() {
        super();
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131953634);
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getPreviewImage() {
        return 2131234703;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getIcon() {
        return 2131234703;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanX() {
        return 4;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanY() {
        return 1;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public LauncherAppWidgetInfo getInfo() {
        // Default width is 4 cells but the minimum is 2, leaving room to shrink horizontally.
        LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(BatterySwitchWidgets$SearchWidget.class);
        info.spanX = 4;
        info.spanY = 1;
        // Must equal getMinSpanX, or the saved info and the picker will disagree.
        info.minSpanX = 2;
        info.minSpanY = 1;
        return info;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanX() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanY() {
        return 1;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getResizeMode() {
        // One is horizontal-only resizing, which matches width 4 down to 2 and height fixed at 1.
        return 1;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public View createView(Context context) {
        return new SearchWidgetView(context);
    }
}
