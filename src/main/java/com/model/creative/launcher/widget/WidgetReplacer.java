package com.model.creative.launcher.widget;

import android.content.Context;

import com.android.customization.picker.data.config.WidgetConfig;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherAppWidgetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Swaps a theme's widgets onto the home screen: the home screen's widgets, in the order given,
 * take the theme's widgets one by one (their kind, and their size where the theme gives one,
 * at most the grid); widgets beyond the theme's count are removed.
 */
public final class WidgetReplacer {
    private final List<WidgetConfig> widgets;
    private final Context context;
    private final int columnCount;
    private final int rowCount;
    private final ArrayList<Long> removedWidgetIds = new ArrayList<>();
    private final HashMap<Integer, String> typeUpdates = new HashMap<>();

    public WidgetReplacer(List<WidgetConfig> widgets, Context context, int columnCount, int rowCount) {
        this.widgets = widgets;
        this.context = context;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    /** The items that stay, widgets changed in place. */
    public ArrayList<ItemInfo> replace(ArrayList<ItemInfo> items) {
        ArrayList<ItemInfo> result = new ArrayList<>();
        int next = 0;
        for (ItemInfo item : items) {
            if (!(item instanceof LauncherAppWidgetInfo)) {
                result.add(item);
                continue;
            }
            LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
            if (next >= widgets.size()) {
                removedWidgetIds.add(widget.id);
                continue;
            }
            WidgetConfig config = widgets.get(next++);
            typeUpdates.put(widget.appWidgetId, config.getType().name());
            if (config.getSpanX() > 0) {
                widget.spanX = Math.min(config.getSpanX(), columnCount);
            }
            if (config.getSpanY() > 0) {
                widget.spanY = Math.min(config.getSpanY(), rowCount);
            }
            result.add(widget);
        }
        return result;
    }

    /** launcher.db ids of the widgets taken off. */
    public List<Long> getRemovedWidgetIds() {
        return removedWidgetIds;
    }

    /** The new kind of each kept widget, by app widget id. */
    public Map<Integer, String> getTypeUpdates() {
        return typeUpdates;
    }
}
