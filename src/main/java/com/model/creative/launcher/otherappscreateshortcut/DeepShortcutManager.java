package com.model.creative.launcher.otherappscreateshortcut;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Pins and unpins the deep shortcuts of other apps through LauncherApps.
 */
public class DeepShortcutManager {
    private static DeepShortcutManager sInstance;
    private final LauncherApps mLauncherApps;

    private DeepShortcutManager(Context context) {
        mLauncherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    }

    public static synchronized DeepShortcutManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeepShortcutManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The shortcut is no longer pinned: the app's other pinned shortcuts are pinned again without
     * it. Only the default launcher may do this; otherwise nothing changes.
     */
    public void unpinShortcut(ShortcutKey key) {
        String packageName = key.componentName.getPackageName();
        UserHandle user = key.user.getUser();
        try {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
            query.setPackage(packageName);
            query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
            List<ShortcutInfo> pinned = mLauncherApps.getShortcuts(query, user);
            List<String> ids = new ArrayList<>();
            if (pinned != null) {
                for (ShortcutInfo shortcut : pinned) {
                    ids.add(shortcut.getId());
                }
            }
            ids.remove(key.getId());
            mLauncherApps.pinShortcuts(packageName, ids, user);
        } catch (SecurityException | IllegalStateException e) {
            // not the default launcher, or the user is locked
        }
    }
}
