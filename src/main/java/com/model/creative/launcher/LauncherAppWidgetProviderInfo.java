package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcel;

/**
 * A system widget provider as the launcher lists it.
 */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
    public LauncherAppWidgetProviderInfo() {
    }

    private LauncherAppWidgetProviderInfo(Parcel in) {
        super(in);
    }

    /** The launcher's copy of a provider the system lists. */
    public static LauncherAppWidgetProviderInfo fromProviderInfo(AppWidgetProviderInfo info) {
        if (info instanceof LauncherAppWidgetProviderInfo) {
            return (LauncherAppWidgetProviderInfo) info;
        }
        Parcel p = Parcel.obtain();
        try {
            info.writeToParcel(p, 0);
            p.setDataPosition(0);
            return new LauncherAppWidgetProviderInfo(p);
        } finally {
            p.recycle();
        }
    }
}
