package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.List;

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

    /** Adds the package's launchable activities that the list doesn't hold yet. */
    public void addPackage(Context context, String packageName, UserHandleCompat user) {
        for (LauncherActivityInfoCompat info : LauncherAppsCompat.getInstance(context)
                .getActivityList(packageName, user)) {
            add(newApp(context, info));
        }
    }

    /**
     * Brings the package's apps in line with its launchable activities now: an activity gone is
     * removed, a new one added, and the others take their label and icon again (modified).
     */
    public void updatePackage(Context context, String packageName, UserHandleCompat user) {
        List<LauncherActivityInfoCompat> matches = LauncherAppsCompat.getInstance(context)
                .getActivityList(packageName, user);
        LauncherAppState.getInstance(context).getIconCache().updateIconsForPkg(packageName, user);
        for (int i = data.size() - 1; i >= 0; i--) {
            AppInfo app = data.get(i);
            if (user.equals(app.user) && packageName.equals(app.componentName.getPackageName())
                    && find(matches, app.componentName) == null) {
                removed.add(app);
                data.remove(i);
            }
        }
        for (LauncherActivityInfoCompat info : matches) {
            AppInfo fresh = newApp(context, info);
            AppInfo app = null;
            for (AppInfo a : data) {
                if (a.componentName.equals(fresh.componentName) && a.user.equals(user)) {
                    app = a;
                }
            }
            if (app == null) {
                add(fresh);
            } else {
                app.title = fresh.title;
                app.iconBitmap = fresh.iconBitmap;
                modified.add(app);
            }
        }
    }

    /**
     * Called after apps were taken out of data directly; the list keeps nothing derived from
     * data, so there is nothing to redo.
     */
    public void updateInfos() {
    }

    private static LauncherActivityInfoCompat find(List<LauncherActivityInfoCompat> infos,
            ComponentName cn) {
        for (LauncherActivityInfoCompat info : infos) {
            if (info.getComponentName().equals(cn)) {
                return info;
            }
        }
        return null;
    }

    private static AppInfo newApp(Context context, LauncherActivityInfoCompat info) {
        IconCache iconCache = LauncherAppState.getInstance(context).getIconCache();
        PackageManager pm = context.getPackageManager();
        ComponentName cn = info.getComponentName();
        AppInfo app = new AppInfo(cn, iconCache.getTitle(cn), iconCache.getIcon(cn),
                info.getFirstInstallTime(pm));
        app.user = info.getUser();
        return app;
    }
}
