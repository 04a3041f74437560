/*
 * A 2x2 clock widget that the launcher builds itself rather than obtaining through an app widget
 * host. It describes its label, images and spans for the picker, builds its own
 * LauncherAppWidgetInfo with the same package and -2 id as the CalendarWidgets factories, and
 * creates a new ClockView on each createView call. Unlike the calendar widgets, it allows
 * resizing.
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
import com.model.creative.widget.clock.ClockView;

@Keep
public class ClockWidget implements CustomAppWidget {
    @Override // com.model.creative.launcher.CustomAppWidget
    public int getWidgetLayout() {
        return 2131558621;
    }

    @Override // com.model.creative.launcher.CustomAppWidget
    public String getLabel() {
        return LauncherApplication.getContext().getString(2131951930);
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getPreviewImage() {
        return 2131231030;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getIcon() {
        return 2131231030;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanX() {
        return 2;
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public int getSpanY() {
        return 2;
    }

    @Override // com.model.creative.launcher.CustomAppWidget
    public View createView(Context context) {
        // The attribute set is null, so ClockView starts without any XML attributes.
        return new ClockView(context,null);
    }

    @Override  // com.model.creative.launcher.CustomAppWidget
    public LauncherAppWidgetInfo getInfo() {
        // Builds the descriptor inline instead of through CalendarWidgets, with the same package
        // and -2 id, so it matches what the factories would return for this class.
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-2, new ComponentName("com.model.creative.launcher", ClockWidget.class.getName()));
        // These must stay equal to the getSpan and getMinSpan values below.
        info.spanX = 2;
        info.spanY = 2;
        info.minSpanX = 2;
        info.minSpanY = 2;
        return info;
    }

    @Override // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanX() {
        return 2;
    }

    @Override // com.model.creative.launcher.CustomAppWidget
    public int getMinSpanY() {
        return 2;
    }

    @Override // com.model.creative.launcher.CustomAppWidget
    public int getResizeMode() {
        // Lets the user resize in both directions; the 2x2 minimum spans are the smallest size
        // allowed.
        return AppWidgetProviderInfo.RESIZE_BOTH;
    }

}
