package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.GalleryWidget;

@Keep
final class GalleryPhotoWidgets$OSPhotoWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSPhotoWidgetImpl() {}

    @Override
    public View createView(Context context) {
        return new GalleryWidget(context,0);
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_os_photo_widget_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_photo_widget_label);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The class literal ties the saved widget info to this class. Renaming the class changes
        // that identity.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$OSPhotoWidgetImpl.class);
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

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.icon_os_photo_widget_preview;
    }


}
