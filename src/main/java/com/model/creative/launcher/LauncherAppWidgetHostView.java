package com.model.creative.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view of a system widget on the desktop; its tag is the LauncherAppWidgetInfo. */
public class LauncherAppWidgetHostView extends AppWidgetHostView {

    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }
}
