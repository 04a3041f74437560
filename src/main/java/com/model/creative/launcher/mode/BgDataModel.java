package com.model.creative.launcher.mode;

import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.util.LongArrayMap;

import java.util.ArrayList;

/**
 * What the loader read from launcher.db, kept by LauncherModel under its lock: every item by id,
 * the top-level desktop and dock items, the widgets, the folders and the ordered page ids.
 */
public class BgDataModel {
    public final LongArrayMap<ItemInfo> itemsIdMap = new LongArrayMap<>();
    public final ArrayList<ItemInfo> workspaceItems = new ArrayList<>();
    public final ArrayList<LauncherAppWidgetInfo> appWidgets = new ArrayList<>();
    public final LongArrayMap<FolderInfo> folders = new LongArrayMap<>();
    public final ArrayList<Long> workspaceScreens = new ArrayList<>();

    public synchronized void clear() {
        itemsIdMap.clear();
        workspaceItems.clear();
        appWidgets.clear();
        folders.clear();
        workspaceScreens.clear();
    }
}
