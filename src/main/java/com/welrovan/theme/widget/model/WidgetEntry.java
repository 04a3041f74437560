package com.welrovan.theme.widget.model;

/**
 * One widget of the widget store, as its list sends it; it travels to the preview screen as Gson
 * JSON ("extra_widget_entry").
 */
public class WidgetEntry {
    private String widgetType;
    private String widgetName;
    private String downloadUrl;
    private int displaySpanX;
    private int displaySpanY;
    private String previewUrl;
    private boolean showPreviewBg;

    public String getWidgetType() {
        return this.widgetType;
    }

    public String getWidgetName() {
        return this.widgetName;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /** Cells the widget spans across in the preview. */
    public int getDisplaySpanX() {
        return this.displaySpanX;
    }

    public int getDisplaySpanY() {
        return this.displaySpanY;
    }

    /** The preview picture's address, shown when no built-in widget has the type. */
    public String getPreviewUrl() {
        return this.previewUrl;
    }

    /** Whether the preview keeps its card background. */
    public boolean getShowPreviewBg() {
        return this.showPreviewBg;
    }
}
