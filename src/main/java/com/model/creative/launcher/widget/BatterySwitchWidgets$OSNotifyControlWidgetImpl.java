package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

import unnamed.OSNotifyControlView;

/**
 * Kept by name because its class name is stored as the widget component and resolved later.
 */
@Keep
final class BatterySwitchWidgets$OSNotifyControlWidgetImpl implements CustomAppWidget {

    public BatterySwitchWidgets$OSNotifyControlWidgetImpl() {
    }

    @Override
    public String getLabel() {

        // Uses the same label resource as the battery widget, so both show the same name in the
        // picker.
        String label = LauncherApplication.getContext().getString(2131952555);
        return label;

    }

    @Override
    public int getPreviewImage() {
        return 2131234680;
    }

    @Override
    public int getWidgetLayout() {
        return 2131558621;
    }

    @Override
    public int getIcon() {
        return 2131234680;
    }

    @Override
    public int getSpanX() {
        return 4;
    }

    @Override
    public int getSpanY() {
        return 1;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Fixed 4x1 footprint; minimum equals the default, so it cannot shrink.
        final LauncherAppWidgetInfo info = CalendarWidgets.createBatteryWidgetInfo(BatterySwitchWidgets$OSNotifyControlWidgetImpl.class);
        info.spanX = 4;
        info.spanY = 1;
        info.minSpanX = 4;
        info.minSpanY = 1;
        return info;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        // No resizing, matching the equal default and minimum spans.
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public View createView(Context mContext) {
        return new  OSNotifyControlView(mContext);
    }
}
