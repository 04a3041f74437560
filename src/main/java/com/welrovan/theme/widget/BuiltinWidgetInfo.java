package com.welrovan.theme.widget;

/**
 * One of the launcher's own widgets as the catalogue (XLauncherBuiltinWidgetProvider) lists it:
 * its key, the CustomAppWidget class that makes it, its size in cells, its preview picture, its
 * address and its category (clock, calendar, weather, battery, gallery, search).
 */
public class BuiltinWidgetInfo {
    public final String widgetType;
    public final String className;
    public final int spanX;
    public final int spanY;
    public final int previewDrawableResId;
    public final String uri;
    public final String category;

    public BuiltinWidgetInfo(String widgetType, String className, int spanX, int spanY,
            int previewDrawableResId, String uri, String category) {
        this.widgetType = widgetType;
        this.className = className;
        this.spanX = spanX;
        this.spanY = spanY;
        this.previewDrawableResId = previewDrawableResId;
        this.uri = uri;
        this.category = category;
    }
}
