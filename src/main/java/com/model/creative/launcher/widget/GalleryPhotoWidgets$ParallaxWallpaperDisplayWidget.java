package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.ParallaxWallpaperView;

/**
 * A fixed 4x2 widget whose preview image and icon are the same drawable.
 */
@Keep
final class GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget() {}

    @Override
    public View createView(Context context) {
        return new ParallaxWallpaperView(context);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_red_parallax_wallpaper_widget;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.parallax_wallpaper_widget_label);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // This passes its own class literal, so its identity does not depend on getClass in any
        // subclass.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget.class);
        launcherAppWidgetInfo.spanX = getSpanX();
        launcherAppWidgetInfo.spanY = getSpanY();
        launcherAppWidgetInfo.minSpanX = getMinSpanX();
        launcherAppWidgetInfo.minSpanY = getMinSpanY();

        return launcherAppWidgetInfo;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.framework_layout_appwidget_item;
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

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.ic_red_parallax_wallpaper_widget;
    }
}
