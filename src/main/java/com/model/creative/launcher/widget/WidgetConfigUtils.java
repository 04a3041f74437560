package com.model.creative.launcher.widget;

/** Settings of the launcher's widgets, kept in the "widget_cfg_pref_name" preferences. */
public final class WidgetConfigUtils {
    /** The mode the widget preferences are opened in (Context.MODE_PRIVATE). */
    public static final int MODE = 0;

    private WidgetConfigUtils() {
    }
}
