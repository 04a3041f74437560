package com.welrovan.theme.widget.model;

/**
 * A widget the theme store asks the launcher to put on the home screen (Gson reads and writes
 * lists of these, WidgetApplyInfoListType). The launcher observes it (Launcher$6) and places it
 * with WidgetApplier.
 */
public class WidgetApplyInfo {
    /** The coarse kind of the widget, e.g. "clock"; stored as the widget's type. */
    public String widgetType;
    /** The widget's name: a builtin_ name, a launcher widget class name or a server widget. */
    public String widgetName;
    /** Its size in cells; null or 0 takes the kind's default size. */
    public Integer spanX;
    public Integer spanY;
    /** The functional category (a WidgetType name such as "CLOCK"), or null. */
    private String category;

    public WidgetApplyInfo() {
    }

    public WidgetApplyInfo(String widgetType, String widgetName, String category, Integer spanX, Integer spanY) {
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.category = category;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public String getCategory() {
        return this.category;
    }
}
