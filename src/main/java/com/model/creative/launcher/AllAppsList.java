package com.model.creative.launcher;

import java.util.ArrayList;

/**
 * The launchable apps that LauncherModel knows, and the changes since they were last bound:
 * apps added, removed and modified.
 */
public class AllAppsList {
    public final ArrayList<AppInfo> data = new ArrayList<>();
    public final ArrayList<AppInfo> added = new ArrayList<>();
    public final ArrayList<AppInfo> removed = new ArrayList<>();
    public final ArrayList<AppInfo> modified = new ArrayList<>();

    /** Adds the app unless one with its component is there already. */
    public void add(AppInfo info) {
        for (AppInfo app : data) {
            if (app.componentName.equals(info.componentName) && app.user.equals(info.user)) {
                return;
            }
        }
        data.add(info);
        added.add(info);
    }

    public void clear() {
        data.clear();
        added.clear();
        removed.clear();
        modified.clear();
    }
}
