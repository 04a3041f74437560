package com.model.creative.launcher.widget;

/** Settings of the launcher's widgets, kept in the "widget_cfg_pref_name" preferences. */
public final class WidgetConfigUtils {
    /** The mode the widget preferences are opened in (Context.MODE_PRIVATE). */
    public static final int MODE = 0;

    private WidgetConfigUtils() {
    }

    /**
     * True for the type of one of the compose widgets the launcher ships (the internal entries of
     * XLauncherBuiltinWidgetProvider); those are edited in ComposeWidgetBottomDialogFragment.
     */
    public static boolean isBuiltinComposeWidgetType(String widgetType) {
        return widgetType != null && (widgetType.startsWith("internal_widget_")
                || widgetType.startsWith("internal_md_widget_")
                || widgetType.startsWith("internal_color_widget_"));
    }
}
