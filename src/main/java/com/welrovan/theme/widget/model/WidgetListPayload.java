package com.welrovan.theme.widget.model;

import java.util.ArrayList;
import java.util.List;

/** The widget store's list (cool_widgets.json): its version and its widgets. */
public class WidgetListPayload {
    private String version;
    private List<WidgetEntry> widgets = new ArrayList<>();

    public String getVersion() {
        return this.version == null ? "" : this.version;
    }

    public List<WidgetEntry> getWidgets() {
        return this.widgets;
    }
}
