package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;

import unnamed.IosWeatherView;
import unnamed.OSWeatherView;

@Keep
final class WeatherWidgets$OSWeatherWidget implements CustomAppWidget {
    public WeatherWidgets$OSWeatherWidget() {
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.custom_widget_fake_host_view;
    }

    @Override
    public int getIcon() {
        return R.drawable.widget_gl_weather;
    }

    /**
     * Both branches return the same drawable, so the preview does not depend on ATLEAST_U.
     */
    @Override
    public int getPreviewImage() {
        if (Utilities.ATLEAST_U) {
            return R.drawable.widget_gl_weather;
        }
        return R.drawable.widget_gl_weather;
    }

    /**
     * Fixed at 2x2: no resizing, and the minimum equals the default span.
     */
    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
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
    public int getMinSpanX() {
        return 2;
    }

    @Override
    public int getMinSpanY() {
        return 2;
    }

    /**
     * The spans are copied from the getters so the placed item matches what this class reports.
     */
    @Override
    public LauncherAppWidgetInfo getInfo() {
        LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfo(WeatherWidgets$OSWeatherWidget.class);
        info.spanX = getSpanX();
        info.spanY = getSpanY();
        info.minSpanX = getMinSpanX();
        info.minSpanY = getMinSpanY();
        return info;
    }

    /**
     * The iOS-styled view is used only when IS_IOS_LAUNCHER is set. Any exception, whether from
     * reading the flag or from building either view, falls back to OSWeatherView.
     */
    @Override
    public View createView(Context context) {
        try {
            if (!Utilities.IS_IOS_LAUNCHER) {
                return new OSWeatherView(context);
            } else {
                return new IosWeatherView(context);
            }
        } catch (Exception e) {
            return new OSWeatherView(context);
        }
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_weather_widget_title);
    }
}
