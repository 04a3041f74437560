package com.model.creative.launcher;

import android.appwidget.AppWidgetProviderInfo;

/**
 * A system widget provider as the launcher lists it.
 */
public class LauncherAppWidgetProviderInfo extends AppWidgetProviderInfo {
}
