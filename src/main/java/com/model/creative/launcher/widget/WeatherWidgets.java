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
import com.model.creative.launcher.setting.data.SettingData;

import unnamed.GalaxyS8WeatherView;
import unnamed.IosWeatherView;
import unnamed.OSWeatherView4x2;
import unnamed.OSWeatherView4x4;
import unnamed.OSWeatherView;
import unnamed.SamsungWeatherView;
import unnamed.WeatherWidgetHostView;
import unnamed.WeatherWidgetWrap2x2View;

/**
 * The weather widgets of the launcher: each nested class is one widget kind, kept by its
 * class name, which desktop items store as their provider.
 */
public final class WeatherWidgets {
    private WeatherWidgets() {
    }

    @Keep
    static final class GalaxyS8WeatherWidget implements CustomAppWidget {
        public GalaxyS8WeatherWidget() {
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
         * The spans are copied from the getters so the placed item matches what this class reports.
         */
        @Override
        public LauncherAppWidgetInfo getInfo() {
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(GalaxyS8WeatherWidget.class);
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

    @Keep
    public static final class OSWeatherWidget implements CustomAppWidget {
        public OSWeatherWidget() {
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
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(OSWeatherWidget.class);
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

    @Keep
    static final class OSWeatherWidget4x2 implements CustomAppWidget {
        public OSWeatherWidget4x2() {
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
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(OSWeatherWidget4x2.class);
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

    @Keep
    static final class OSWeatherWidget4x4 implements CustomAppWidget {
        public OSWeatherWidget4x4() {
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_fake_host_view;
        }

        @Override
        public int getIcon() {
            return R.drawable.widget_gl_weather_4x4;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.widget_gl_weather_4x4;
        }

        /**
         * Fixed at 4x4: no resizing, and the minimum spans equal the default spans.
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
            return 4;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 4;
        }

        /**
         * The spans are copied from the getters, so changing a getter changes the placed item too.
         */
        @Override
        public LauncherAppWidgetInfo getInfo() {
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(OSWeatherWidget4x4.class);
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
            return new OSWeatherView4x4(context);
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.os_weather_4x4_widget_title);
        }
    }

    @Keep
    static final class SamsungWeatherWidget implements CustomAppWidget {
        public SamsungWeatherWidget() {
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
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(SamsungWeatherWidget.class);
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

    @Keep
    static final class WeatherWidgetWrap2x2 implements CustomAppWidget {
        public WeatherWidgetWrap2x2() {
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.custom_widget_fake_host_view;
        }

        @Override
        public int getIcon() {
            return R.drawable.little_weather_2x2_web;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.little_weather_2x2_web;
        }

        /**
         * Fixed at 2x2: no resizing, and the minimum spans equal the default spans.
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
         * The spans are copied from the getters, so changing a getter changes the placed item too.
         */
        @Override
        public LauncherAppWidgetInfo getInfo() {
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(WeatherWidgetWrap2x2.class);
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
            return new WeatherWidgetWrap2x2View(context);
        }

        /**
         * This label uses the same string resource as the OS weather widget.
         */
        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.os_weather_widget_title);
        }
    }

    @Keep
    static final class YahooWeatherWidget implements CustomAppWidget {
        public YahooWeatherWidget() {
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
            LauncherAppWidgetInfo info = CalendarWidgets.createWidgetInfoB(YahooWeatherWidget.class);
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
}
