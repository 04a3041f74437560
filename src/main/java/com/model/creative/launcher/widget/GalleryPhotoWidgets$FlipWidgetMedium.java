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
final class GalleryPhotoWidgets$FlipWidgetMedium implements CustomAppWidget
{
    public GalleryPhotoWidgets$FlipWidgetMedium() {}

    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context,0, 1);
    }

    @Override
    public int getIcon() {
        return com.model.creative.launcher.R.drawable.icon_flip_widget_medium_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.flipWidgetLabel);
    }

    @Override
    public LauncherAppWidgetInfo getInfo()
    {
        // This passes its own class literal. A copied variant must change it, or it will report
        // another widget's identity.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$FlipWidgetMedium.class);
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

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.icon_flip_widget_medium_preview;
    }
}
