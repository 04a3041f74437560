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

    /**
     * The colour options of the launcher widgets, each its background colour then its text colour;
     * a widget keeps the background colour it was given as "pref_widget_color" + its id.
     */
    public static final java.util.ArrayList<java.util.ArrayList<Integer>> colorArray = new java.util.ArrayList<>(java.util.Arrays.asList(
            new java.util.ArrayList<>(java.util.Arrays.asList(0xFFFFFFFF, 0xFF000000)),
            new java.util.ArrayList<>(java.util.Arrays.asList(0x99000000, 0xFFFFFFFF)),
            new java.util.ArrayList<>(java.util.Arrays.asList(0xFF000000, 0xFFFFFFFF)),
            new java.util.ArrayList<>(java.util.Arrays.asList(0xFF1A73E8, 0xFFFFFFFF))));
}
