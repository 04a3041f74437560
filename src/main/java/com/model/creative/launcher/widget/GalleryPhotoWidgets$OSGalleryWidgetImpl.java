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

/**
 * The 2x2 gallery variant. Its view and label match the 4x2 and 4x4 gallery widgets; only the
 * spans and preview differ.
 */
@Keep
final class GalleryPhotoWidgets$OSGalleryWidgetImpl implements CustomAppWidget {
    public GalleryPhotoWidgets$OSGalleryWidgetImpl() {}

    @Override
    public View createView(Context context) {
        getInfo();
        return new OsGalleryView(context, 0L);
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_os_gallery_widget_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.os_gallery_widget_label);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The class literal identifies this variant, so it must be updated if the class is renamed
        // or copied.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$OSGalleryWidgetImpl.class);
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
        return R.drawable.icon_os_gallery_widget_preview;
    }


}
