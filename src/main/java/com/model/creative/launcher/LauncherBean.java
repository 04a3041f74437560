package com.model.creative.launcher;

import java.util.ArrayList;

/** One category of the classify-folders dialog: its title, and the apps the folder made of it holds. */
public final class LauncherBean {
    private final String title;
    private final ArrayList<ShortcutInfo> apps;

    public LauncherBean(String title, ArrayList<ShortcutInfo> apps) {
        this.title = title;
        this.apps = apps;
    }

    public String getTitle() {
        return this.title;
    }

    public ArrayList<ShortcutInfo> getApps() {
        return this.apps;
    }
}
