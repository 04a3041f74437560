/*
 * Describes one built-in launcher widget to the launcher: it supplies the view factory, the label,
 * icon and preview resources, the layout resource and the placement sizes. The default span is 4x3
 * with a minimum of 2x2. getInfo and the span getters must report the same numbers for the widget
 * to be placed consistently.
 */
package com.model.creative.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.Utilities;

import java.util.Objects;

@Keep
public class ComposeWidget implements CustomAppWidget {

    @Override
    public View createView(Context context) {
        boolean atLeastU = Utilities.ATLEAST_U;
        // Objects.requireNonNull throws NullPointerException on a null context before any view is
        // created.
        return new ComposeWidgetView(Objects.requireNonNull(context), null);
    }

    @Override
    public int getIcon() {
        return 2131233107;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // A new info object is built on each call; its component name pairs the launcher package
        // with this class's name.
        ComponentName name = new ComponentName("com.model.creative.launcher", ComposeWidget.class.getName());
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(-2, name);
        item.spanX = 4;
        item.spanY = 3;
        item.minSpanX = 2;
        item.minSpanY = 2;
        return item;
    }

    @Override
    public String getLabel() {
        // The label comes from the same string resource that NewComposeWidget uses.
        return LauncherApplication.getContext().getString(2131951925);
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
    public int getPreviewImage() {
        return 2131233107;
    }

    @Override
    public int getResizeMode() {
        return 3;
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
    public int getWidgetLayout() {
        return 2131558621;
    }
}
