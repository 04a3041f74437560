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
final class GalleryPhotoWidgets$FlipWidgetLarge implements CustomAppWidget {
    public GalleryPhotoWidgets$FlipWidgetLarge() {}

    @Override
    public View createView(Context context) {
        return new FlipWidgetView(context, 0, 2);
    }

    @Override
    public int getIcon() {
        return com.model.creative.launcher.R.drawable.icon_flip_wiget_large_preview;
    }

    @Override
    public String getLabel() {
        return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.flipWidgetLabel);
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // The class literal is passed explicitly rather than via getClass, so the info always
        // names this exact class.
        LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(GalleryPhotoWidgets$FlipWidgetLarge.class);
        // The spans are copied onto the info, so they must stay in step with the getters below.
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
        return R.drawable.icon_flip_wiget_large_preview;
    }
}
