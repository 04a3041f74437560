package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.widget.flip.FlipWidgetView;

@Keep
final class GalleryPhotoWidgets$FlipWidgetSmall implements CustomAppWidget
{
    public GalleryPhotoWidgets$FlipWidgetSmall() {}

    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context, 0, 0);
    }

    @Override
    public int getIcon() {
        return com.model.creative.launcher.R.drawable.icon_flip_widget_small_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString( com.model.creative.launcher.R.string.flipWidgetLabel);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The class literal identifies this variant. Sharing one literal across variants would
        // make them indistinguishable.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$FlipWidgetSmall.class);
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
        return R.drawable.icon_flip_widget_small_preview;
    }
}
