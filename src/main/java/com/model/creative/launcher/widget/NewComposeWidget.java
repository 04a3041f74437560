/*
 * Registers a second built-in launcher widget with the same contract as ComposeWidget. It differs
 * in its view class, its icon and preview resource, and its 4x2 default span. getInfo repeats the
 * spans and minimums returned by the getters, so the two must be changed together.
 */
package com.model.creative.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;

/** The newer compose widget of the catalogue (the internal_color entries): 4x2, resizable. */
@Keep
public class NewComposeWidget implements CustomAppWidget {

    @Override
    public View createView(Context context) {
        // Unlike ComposeWidget, the context is passed through without a null check.
        return new NewComposeWidgetView(context, null);
    }

    @Override
    public int getIcon() {
        return 2131232413;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        // Each call returns a fresh info object whose component name is the launcher package plus
        // this class's name.
        ComponentName name = new ComponentName("com.model.creative.launcher", NewComposeWidget.class.getName());
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(-2, name);
        item.spanX = 4;
        item.spanY = 2;
        item.minSpanX = 2;
        item.minSpanY = 2;
        return item;
    }

    @Override
    public String getLabel() {
        // The label resource is the same one ComposeWidget uses, so both widgets show the same
        // label.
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
        return 2131232413;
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
        return 2;
    }

    @Override
    public int getWidgetLayout() {
        return 2131558621;
    }
}
