/*
 * Describes a launcher widget that the launcher builds itself rather than loading from an
 * installed provider: fixed default and minimum cell spans, resizing in both directions, preview
 * and label resources, and a view factory. getInfo turns the span getters into a
 * LauncherAppWidgetInfo, and createView builds the FreeStyleWrapView shown on screen.
 */
package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.widget.FreeStyleWrapView;

/**
 * Tells shrinking tools to keep this class and its name, which getInfo places in the component
 * name.
 */
@Keep
final class FreeStyleWidget implements CustomAppWidget {
    public FreeStyleWidget() {}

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
    public LauncherAppWidgetInfo getInfo() {
        ComponentName componentName = new ComponentName("com.model.creative.launcher", getClass().getName());
        LauncherAppWidgetInfo widgetInfo = new LauncherAppWidgetInfo(-2, componentName);
        // The spans come from the getters, so a new item starts at 4 by 3 cells and can shrink to
        // 1 by 1.
        widgetInfo.spanX = getSpanX();
        widgetInfo.spanY = getSpanY();
        widgetInfo.minSpanX = getMinSpanX();
        widgetInfo.minSpanY = getMinSpanY();
        return widgetInfo;
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_BOTH;
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_free_style_widget_preview;
    }

    @Override
    public String getLabel() {
        // The label is read through the application context because this method receives no
        // context.
        return LauncherApplication.getContext().getString(R.string.free_style_widget_label);
    }

    @Override
    public int getPreviewImage() {
        return R.drawable.icon_free_style_widget_preview;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.framework_layout_appwidget_item;
    }

    @Override
    public View createView(Context context) {
        return new FreeStyleWrapView(context, null);
    }
}
