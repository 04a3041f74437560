package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import unnamed.WidgetHolder;

@Deprecated(since = "屏蔽掉，只保留用户已添加的处理")
@Keep
public final class GalleryPhotoWidgets$FrameWidget implements CustomAppWidget
{
    @Override
    public View createView(Context context) {
        return new WidgetHolder(context, -1);
    }

    @Override
    public int getIcon() {
        return com.model.creative.launcher.R.drawable.icon_frame_widget_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.frameWidgetLabel);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The class literal must match this class so that existing saved widgets keep mapping back
        // to it.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$FrameWidget.class);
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
        return 3;
    }

    @Override
    public int getMinSpanX() {
        return 1;
    }

    @Override
    public int getMinSpanY() {
        return 1;
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_BOTH;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.icon_frame_widget_preview;
    }
}
