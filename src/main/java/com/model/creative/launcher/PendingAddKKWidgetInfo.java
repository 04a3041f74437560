package com.model.creative.launcher;

/**
 * A widget of the launcher's own (clock, search, photo frame...) waiting to be added while its
 * setup screen runs; info holds its id and provider.
 */
public class PendingAddKKWidgetInfo extends PendingAddItemInfo {
    public LauncherAppWidgetInfo info;
}
