package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.SamsungWeatherView;

@Keep
final class WeatherWidgets$SamsungWeatherWidget implements CustomAppWidget {
    public WeatherWidgets$SamsungWeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_fake_host_view;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_samsung_weather;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_samsung_weather;
    }

    /**
     * Fixed at four columns by one row: no resizing, and the minimum spans equal the default
     * spans.
     */
    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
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
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    /**
     * The spans are copied from the getters, so changing a getter changes the placed item too.
     */
    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(WeatherWidgets$SamsungWeatherWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    /**
     * A new view is built on each call, one per placed widget instance.
     */
    @Override
    public View createView(Context context) {
        return new SamsungWeatherView(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.samsung_weather_widget_title);
    }
}
