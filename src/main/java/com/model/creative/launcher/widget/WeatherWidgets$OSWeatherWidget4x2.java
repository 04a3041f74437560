package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.OSWeatherView4x2;

@Keep
final class WeatherWidgets$OSWeatherWidget4x2 implements CustomAppWidget {
    public WeatherWidgets$OSWeatherWidget4x2() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_fake_host_view;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_gl_weather_4x2;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.widget_gl_weather_4x2;
    }

    /**
     * Fixed at 4x2: no resizing, and the minimum spans equal the default spans.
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
        return 2;
    }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    /**
     * The spans are copied from the getters, so changing a getter changes the placed item too.
     */
    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(WeatherWidgets$OSWeatherWidget4x2.class);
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
        return new OSWeatherView4x2(context);
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_weather_4x2_widget_title);
    }
}
