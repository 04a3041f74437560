package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.GalaxyS8WeatherView;

@Keep
final class WeatherWidgets$GalaxyS8WeatherWidget implements CustomAppWidget {
    public WeatherWidgets$GalaxyS8WeatherWidget() {
    }

    /**
     * Every custom weather widget shares the same placeholder host layout; the actual content
     * comes from createView.
     */
    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_fake_host_view;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_gs8weather;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_gs8weather;
    }

    /**
     * Only horizontal resizing is allowed, so the height stays at one row.
     */
    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_HORIZONTAL;
    }

    @Override
    public int getSpanX() {
        return 2;
    }

    @Override
    public int getSpanY() {
        return 1;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    /**
     * The spans are copied from the getters so the placed item matches what this class reports.
     */
    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(WeatherWidgets$GalaxyS8WeatherWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    @Override
    public View createView(Context context) {
        // A new view is built on each call, one per placed widget instance.
        return new GalaxyS8WeatherView(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.gs8weather_widget_title);
    }
}
