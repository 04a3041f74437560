package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.OsGalleryView;

@Keep
final class GalleryPhotoWidgets$OSGallery4x2Widget implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGallery4x2Widget() {}

    @Override
    public View createView(Context context) {
        getInfo();
        return new OsGalleryView(context, 0L);
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_os_gallery_4x2_widget_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_gallery_widget_label);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // This passes its own class literal. The 4x4 and default gallery variants differ only by
        // class and spans.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$OSGallery4x2Widget.class);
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
        return R.drawable.icon_os_gallery_4x2_widget_preview;
    }


}
