package com.model.creative.launcher.allapps;

import com.model.creative.launcher.AppInfo;

/**
 * One row of the all-apps list: a section header (viewType 0, no app) or an app (viewType 1).
 * position is the row's index in the list.
 */
public final class AppListItemHelper$AppListItem {
    public final int viewType;
    public final String section;
    public final AppInfo appInfo;
    public final int position;

    public AppListItemHelper$AppListItem(int viewType, String section, AppInfo appInfo, int position) {
        this.viewType = viewType;
        this.section = section;
        this.appInfo = appInfo;
        this.position = position;
    }
}
