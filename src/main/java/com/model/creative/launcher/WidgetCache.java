package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;

import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.mode.WidgetItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The installed widget providers, by package (LauncherModel.sWidgetCache). */
public class WidgetCache extends HashMap<String, List<AppWidgetProviderInfo>> {
    /** Forgets the providers of a package that was updated or removed. */
    public void removePackage(String packageName, UserHandleCompat user) {
        remove(packageName);
    }

    /**
     * After the widgets were read again: holds the providers of that list, by package; those no
     * longer listed go.
     */
    public synchronized void removeObsoletePreviews(List<WidgetItem> items) {
        clear();
        for (WidgetItem item : items) {
            if (item.widgetInfo != null) {
                computeIfAbsent(item.widgetInfo.provider.getPackageName(), p -> new ArrayList<>())
                        .add(item.widgetInfo);
            }
        }
    }
}
