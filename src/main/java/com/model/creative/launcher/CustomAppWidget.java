package com.model.creative.launcher;

import android.content.Context;
import android.view.View;

/**
 * One of the launcher's own widgets: what the widget list shows of it, its sizes in cells, its
 * view, and the item that stands for it on the desktop (provider: the launcher package and the
 * widget's class name).
 */
public interface CustomAppWidget {
    String getLabel();

    int getIcon();

    int getPreviewImage();

    int getWidgetLayout();

    /** AppWidgetProviderInfo.RESIZE_* flags. */
    int getResizeMode();

    int getMinSpanX();

    int getMinSpanY();

    int getSpanX();

    int getSpanY();

    View createView(Context context);

    LauncherAppWidgetInfo getInfo();
}
