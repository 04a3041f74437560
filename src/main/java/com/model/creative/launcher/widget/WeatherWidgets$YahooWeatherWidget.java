package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

import unnamed.WeatherWidgetHostView;

@Keep
final class WeatherWidgets$YahooWeatherWidget implements CustomAppWidget {
    public WeatherWidgets$YahooWeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_fake_host_view;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_yahoo_weather;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_yahoo_weather;
    }

    /**
     * Only the width can be resized, and never below three columns.
     */
    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
    }

    /**
     * The default width is the full desktop column count, read each time it is called, so it
     * follows grid setting changes.
     */
    @Override
    public int getSpanX() {
        Context context = LauncherApplication.getContext();
        return SettingData.getDesktopGridColumn(context);
    }

    /**
     * Taller grids get two rows: with 5 rows this returns 1, with 7 or more it returns 2.
     */
    @Override
    public int getSpanY() {
        Context context = LauncherApplication.getContext();
        int grid = SettingData.getDesktopGridRow(context);
        return grid >= 7 ? 2 : 1;
    }

    @Override
    public int getMinSpanX() {
        return 3;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    /**
     * These values repeat the getSpanX and getSpanY logic instead of calling them, so any change
     * to those rules must be made in both places.
     */
    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(WeatherWidgets$YahooWeatherWidget.class);
        Context context = LauncherApplication.getContext();
        int grid = SettingData.getDesktopGridRow(context);
        info.spanX = SettingData.getDesktopGridColumn(context);
        info.spanY = grid >= 7 ? 2 : 1;
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public View createView(Context context) {
        return new WeatherWidgetHostView(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131954094);
    }
}
