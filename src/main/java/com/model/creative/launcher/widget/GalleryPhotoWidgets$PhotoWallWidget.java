package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.FrameWidget;

/**
 * A fixed 4x2 widget. It reuses frameWidgetLabel, so the picker shows it with the same label as
 * the frame widget.
 */
@Keep
final class GalleryPhotoWidgets$PhotoWallWidget implements CustomAppWidget {
    public GalleryPhotoWidgets$PhotoWallWidget() {}

    @Override
    public View createView(Context context) {
        return new FrameWidget(context, 0);
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_photo_wall_widget_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(R.string.frameWidgetLabel);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // This class literal, not the label, distinguishes this widget from the frame widget that
        // shares its label.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$PhotoWallWidget.class);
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
        return R.drawable.icon_photo_wall_widget_preview;
    }
}
