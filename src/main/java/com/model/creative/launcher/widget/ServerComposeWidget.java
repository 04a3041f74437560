/*
 * Describes a built-in widget to the launcher as a singleton CustomAppWidget: a resizable widget
 * of 4 by 2 cells whose layout is fragment_compose_widget and whose view is a CmnSdkWidgetHostView
 * wrapping a ComposeWidgetView. getInfo() turns these sizes into a LauncherAppWidgetInfo for
 * placement.
 */
package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.R;

@Keep
public class ServerComposeWidget implements CustomAppWidget {

    public static final ServerComposeWidget INSTANCE = new ServerComposeWidget();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private ServerComposeWidget() {}

    /**
     * No label, icon or preview resource is supplied: an empty string and 0.
     */
    @Override public String getLabel() { return ""; }

    @Override public int getIcon() { return 0; }

    @Override public int getPreviewImage() {
        return 0;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.fragment_compose_widget;
    }

    @Override
    public int getResizeMode() { return AppWidgetProviderInfo.RESIZE_HORIZONTAL | AppWidgetProviderInfo.RESIZE_VERTICAL; }

    @Override
    public int getMinSpanX() {
        return 4;
    }

    @Override public int getMinSpanY() {
        return 2;
    }

    @Override public int getSpanX() {
        return 4;
    }

    @Override public int getSpanY() {
        return 2;
    }

    @Override public View createView(Context context) {
        return new CmnSdkWidgetHostView(context, new com.welrovan.cmnwidgetsdk.ComposeWidgetView(context));
    }

    @Override public LauncherAppWidgetInfo getInfo() {
        // The provider component pairs the launcher package with this class's name. The item id is
        // the fixed value -2, and the spans are copied from the getters so the info matches what
        // the widget reports.
        ComponentName provider = new ComponentName("com.model.creative.launcher",
                ServerComposeWidget.class.getName());
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(-2, provider);
        item.spanX = getSpanX();
        item.spanY = getSpanY();
        item.minSpanX = getMinSpanX();
        item.minSpanY = getMinSpanY();
        return item;
    }

}
