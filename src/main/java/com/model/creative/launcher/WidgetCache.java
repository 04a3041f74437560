package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;

import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.HashMap;
import java.util.List;

/** The installed widget providers, by package (LauncherModel.sWidgetCache). */
public class WidgetCache extends HashMap<String, List<AppWidgetProviderInfo>> {
    /** Forgets the providers of a package that was updated or removed. */
    public void removePackage(String packageName, UserHandleCompat user) {
        remove(packageName);
    }
}
