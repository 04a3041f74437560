package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.model.creative.launcher.compat.LauncherActivityInfoCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Puts icons of newly installed apps (and apps sent to the desktop) on the home screen. Requests
 * wait in a queue in the launcher's preferences until the home screen has bound its items; then
 * each app that has no icon on the desktop or in the dock gets one at the first free cell, on a
 * new last page when every page is full.
 */
public class InstallShortcutReceiver {
    static final String PREF_NAME = "com.model.creative.launcher.prefs";
    static final String APPS_PENDING_INSTALL = "apps_to_install";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Queues the app's first launcher activity and adds it at once when the launcher is ready. */
    public static void queueActivityInfo(LauncherActivityInfoCompat info, Context context) {
        queueComponent(context, info.getComponentName());
        flushInstallQueue(context);
    }

    /** Puts the app named by the intent's "componentName" extra on the desktop. */
    public static void sendToDeskTop(Launcher launcher, Intent intent) {
        ComponentName cn = intent.getParcelableExtra("componentName");
        if (cn == null) {
            return;
        }
        queueComponent(launcher, cn);
        flushInstallQueue(launcher);
    }

    private static synchronized void queueComponent(Context context, ComponentName cn) {
        Set<String> queue = new HashSet<>(prefs(context).getStringSet(APPS_PENDING_INSTALL,
                new HashSet<String>()));
        queue.add(cn.flattenToString());
        prefs(context).edit().putStringSet(APPS_PENDING_INSTALL, queue).commit();
    }

    /** Drops the queued requests of the removed packages. */
    public static synchronized void removeFromInstallQueue(SharedPreferences sp,
            ArrayList<String> packageNames) {
        Set<String> queue = new HashSet<>(sp.getStringSet(APPS_PENDING_INSTALL,
                new HashSet<String>()));
        ArrayList<String> drop = new ArrayList<>();
        for (String flat : queue) {
            ComponentName cn = ComponentName.unflattenFromString(flat);
            if (cn != null && packageNames.contains(cn.getPackageName())) {
                drop.add(flat);
            }
        }
        queue.removeAll(drop);
        sp.edit().putStringSet(APPS_PENDING_INSTALL, queue).commit();
    }

    /** The deep shortcuts waiting in the queue: none, as only apps are queued. */
    public static Set<Object> getPendingShortcuts(Context context) {
        return new HashSet<>();
    }

    /**
     * Adds every queued app when a launcher is running and has bound its items; otherwise the
     * queue waits for the end of the next bind.
     */
    public static void flushInstallQueue(Context context) {
        LauncherAppState app = LauncherAppState.INSTANCE.getNoCreate();
        if (app == null) {
            return;
        }
        java.lang.ref.WeakReference<LauncherModel$Callbacks> ref =
                LauncherModel.getCallbacksRef(app.getModel());
        Object callbacks = ref == null ? null : ref.get();
        if (!(callbacks instanceof Launcher) || ((Launcher) callbacks).isWorkspaceLoading()) {
            return;
        }
        final Launcher launcher = (Launcher) callbacks;
        Set<String> queue;
        synchronized (InstallShortcutReceiver.class) {
            queue = new HashSet<>(prefs(context).getStringSet(APPS_PENDING_INSTALL,
                    new HashSet<String>()));
            prefs(context).edit().remove(APPS_PENDING_INSTALL).commit();
        }
        for (String flat : queue) {
            final ComponentName cn = ComponentName.unflattenFromString(flat);
            if (cn == null) {
                continue;
            }
            launcher.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addToWorkspace(launcher, cn);
                }
            });
        }
    }

    static boolean isOnWorkspace(ComponentName cn) {
        synchronized (LauncherModel.sBgLock) {
            for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
                Intent intent = item.getIntent();
                if (intent != null && cn.equals(intent.getComponent())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Adds the app's icon at the first free cell; false when it is already there. */
    static boolean addToWorkspace(Launcher launcher, ComponentName cn) {
        if (isOnWorkspace(cn)) {
            return false;
        }
        Workspace workspace = launcher.getWorkspace();
        int[] cell = new int[2];
        long screenId = -1;
        for (int i = 0; i < workspace.getChildCount(); i++) {
            CellLayout page = (CellLayout) workspace.getChildAt(i);
            if (page.findCellForSpan(cell, 1, 1)) {
                screenId = workspace.getIdForScreen(page);
                break;
            }
        }
        if (screenId == -1) {
            screenId = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewScreenId();
            ContentValues values = new ContentValues();
            values.put("_id", screenId);
            values.put("screenRank", workspace.getChildCount());
            launcher.getContentResolver().insert(LauncherSettings.WorkspaceScreens.CONTENT_URI,
                    values);
            synchronized (LauncherModel.sBgLock) {
                LauncherModel.sBgDataModel.workspaceScreens.add(screenId);
            }
            workspace.insertNewWorkspaceScreen(screenId);
            cell[0] = 0;
            cell[1] = 0;
        }
        ShortcutInfo info = new ShortcutInfo(cn, Launcher.getIconCache(launcher));
        LauncherModel.addItemToDatabase(launcher, info,
                LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        workspace.addInScreen(launcher.createShortcut(info), info.container, screenId, cell[0],
                cell[1], 1, 1);
        return true;
    }
}
