/*
 * Keeps the addable widgets in two forms that addItem fills together: grouped by package in
 * mWidgetsList and flat in mRawList. updateAndClone rebuilds both from the installed providers,
 * turning each minimum size into cells with span. It then returns a copy made under the lock.
 * addLauncherWidgets appends the built-in widgets whose class is registered, and filterSpanXY
 * trims both forms in place. Every method that touches the lists holds the instance lock.
 */
package com.model.creative.launcher.mode;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherAppWidgetProviderInfo;
import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.launcher.widget.XLauncherBuiltinWidgetProvider;
import com.welrovan.theme.widget.BuiltinWidgetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The widgets that can be added, grouped by app: the installed system widget providers, each
 * with the cells its minimum size takes (and, for a flip widget's slots, the launcher's own).
 */
public class WidgetsModel {
    /**
     * PackageItemInfo compares by package name only, so the fresh key addItem makes each time
     * finds the group already stored.
     */
    public final HashMap<PackageItemInfo, ArrayList<WidgetItem>> mWidgetsList;
    private final ArrayList<WidgetItem> mRawList;

    public WidgetsModel() {
        this.mWidgetsList = new HashMap<>();
        this.mRawList = new ArrayList<>();
    }

    /**
     * New map and new lists, but the same PackageItemInfo keys and WidgetItem objects as the
     * source.
     */
    private WidgetsModel(WidgetsModel model) {
        this.mWidgetsList = new HashMap<>();
        for (Map.Entry<PackageItemInfo, ArrayList<WidgetItem>> entry : model.mWidgetsList.entrySet()) {
            this.mWidgetsList.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        this.mRawList = new ArrayList<>(model.mRawList);
    }

    public synchronized boolean isEmpty() {
        return this.mRawList.isEmpty();
    }

    /** All widgets, ungrouped. */
    public synchronized ArrayList<WidgetItem> getRawList() {
        // Returns the list itself, not a copy, so later updates and filters show through it.
        return this.mRawList;
    }

    @Override
    public synchronized WidgetsModel clone() {
        return new WidgetsModel(this);
    }

    /** Reads the installed widget providers again and gives a copy of the new list. */
    public WidgetsModel updateAndClone(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        PackageManager pm = context.getPackageManager();
        DeviceProfile grid = LauncherAppState.getInstance(context).getDynamicGrid().getDeviceProfile();
        synchronized (this) {
            // Clearing also drops any launcher widgets added before by addLauncherWidgets.
            this.mWidgetsList.clear();
            this.mRawList.clear();
            for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
                if (info == null || info.provider == null) {
                    continue;
                }
                String label = info.loadLabel(pm);
                // The label is read from the provider's own info before it is replaced by the
                // launcher's version.
                info = LauncherAppWidgetProviderInfo.fromProviderInfo(info);
                WidgetItem item = new WidgetItem(info, label == null ? info.provider.getShortClassName() : label,
                        span(info.minWidth, grid.cellWidthPx), span(info.minHeight, grid.cellHeightPx));
                addItem(item, info.provider.getPackageName());
            }
            // clone locks the same instance, which this thread already holds, so the copy can't
            // see a half-built list.
            return clone();
        }
    }

    /** Adds the launcher's own widgets (its catalogue), under its package by class name. */
    public synchronized void addLauncherWidgets(Context context) {
        for (BuiltinWidgetInfo builtin : XLauncherBuiltinWidgetProvider.builtinWidgets()) {
            CustomAppWidget widget = CustomWidgetRegistry.getInstance().findByClassName(builtin.className);
            if (widget != null) {
                AppWidgetProviderInfo info = new LauncherAppWidgetProviderInfo();
                // Built-in widgets use the launcher's own package, so they are grouped under it.
                info.provider = new ComponentName(context.getPackageName(), builtin.className);
                addItem(new WidgetItem(info, widget.getLabel(), builtin.spanX, builtin.spanY), context.getPackageName());
            }
        }
    }

    private void addItem(WidgetItem item, String packageName) {
        PackageItemInfo packageInfo = new PackageItemInfo(packageName);
        ArrayList<WidgetItem> items = this.mWidgetsList.get(packageInfo);
        if (items == null) {
            items = new ArrayList<>();
            this.mWidgetsList.put(packageInfo, items);
        }
        items.add(item);
        this.mRawList.add(item);
    }

    /** Cells a size in pixels takes, at least one. */
    private static int span(int size, int cellSize) {
        if (cellSize <= 0) {
            return 1;
        }
        // Ceiling division: a minimum of 250 px in 100 px cells gives (250 + 99) / 100 = 3. A size
        // of 0 gives 0, which max raises to 1.
        return Math.max(1, (size + cellSize - 1) / cellSize);
    }

    /** Keeps only the widgets that fit in spanX by spanY cells; apps left without one go. */
    public synchronized void filterSpanXY(int spanX, int spanY) {
        Iterator<Map.Entry<PackageItemInfo, ArrayList<WidgetItem>>> it = this.mWidgetsList.entrySet().iterator();
        while (it.hasNext()) {
            ArrayList<WidgetItem> items = it.next().getValue();
            // A widget goes when it is wider or taller than the given cells. The same test on
            // mRawList below keeps both forms in step.
            items.removeIf(item -> item.spanX > spanX || item.spanY > spanY);
            if (items.isEmpty()) {
                // Removing through the iterator lets a package's group go while the map is being
                // walked.
                it.remove();
            }
        }
        this.mRawList.removeIf(item -> item.spanX > spanX || item.spanY > spanY);
    }
}
