/*
 * Serves one of two roles, chosen by the constructor's kind argument, and keeps both in the same
 * two Object fields. For any kind but 1 it stores layout backups: createBackup copies rows of the
 * launcher's favorites table as JSON into a private preferences file under a new key, then
 * cleanOldBackups prunes that file once more than five backups parse. For kind 1 it maps
 * PackageKey to BadgeInfo, and notification events change the counts and ask the Launcher to
 * refresh the affected icons. Each method casts the fields for its own role, so calling a method
 * of the other role throws ClassCastException.
 */
package com.model.creative.launcher.backup;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherProvider;
import com.model.creative.launcher.notificationbadge.badge.BadgeInfo;
import com.model.creative.launcher.notificationbadge.badge.PackageKey;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppStateHolder;
import unnamed.CollectionSorter;
import unnamed.CollectionUtils;
import unnamed.PaintFactory;
import unnamed.StringFormatter;
import unnamed.StringPrefixUtils;

public final class LayoutBackupManager {
    /**
     * A Gson instance in backup mode, or the PackageKey to BadgeInfo HashMap in badge mode.
     */
    private final Object gson;
    /**
     * The layout_backups preferences in backup mode, or the Launcher that receives icon refreshes
     * in badge mode.
     */
    private final Object prefs;

    public LayoutBackupManager(Launcher launcher, int kind) {
        if (kind != 1) {
            SharedPreferences sharedPreferences = launcher.getSharedPreferences("layout_backups", 0);
            sharedPreferences.getClass();
            this.prefs = sharedPreferences;
            this.gson = new Gson();
        } else {
            this.gson = new HashMap();
            this.prefs = launcher;
        }
    }

    public void createBackup() {
        long timestamp = System.currentTimeMillis();
        // The key is built from the capture time and the auto_ prefix, which cleanOldBackups
        // checks to set the automatic flag.
        String id = StringFormatter.withPrefix(timestamp, "auto_");
        try {
            LauncherProvider provider = LauncherAppState.getLauncherProvider();
            if (provider == null) {
                throw new RuntimeException("LauncherProvider not available");
            }
            SQLiteDatabase db = provider.mOpenHelper.getWritableDatabase();
            ArrayList items = new ArrayList();
            // Only rows whose container column equals -100 are captured; columns are read back by
            // position, so this projection's order must match the constructor arguments below.
            Cursor cursor = db.query("favorites",
                    new String[]{"_id", "itemType", "container", "screen", "cellX", "cellY", "spanX", "spanY"},
                    "container = ?", new String[]{"-100"}, null, null, null);
            cursor.getClass();
            try {
                while (cursor.moveToNext()) {
                    ItemInfoSnapshot snapshot = new ItemInfoSnapshot(
                            cursor.getLong(0),
                            cursor.getInt(1),
                            cursor.getLong(2),
                            cursor.getLong(3),
                            cursor.getInt(4),
                            cursor.getInt(5),
                            cursor.getInt(6),
                            cursor.getInt(7)
                    );
                    items.add(snapshot);
                }
            } catch (Throwable t) {
                // On a read failure closeFinally closes the cursor together with the error, and
                // the error still reaches the outer handler.
                try {
                    throw t;
                } finally {
                    PaintFactory.closeFinally(cursor, t);
                }
            }
            cursor.close();
            LayoutBackup backup = new LayoutBackup(timestamp, items);
            String json = ((Gson) this.gson).toJson(backup);
            ((SharedPreferences) this.prefs).edit().putString(id, json).apply();
            items.size();
            cleanOldBackups();
        } catch (Exception e) {
            // Failures, including a missing provider, are logged with the key and rethrown, so
            // pruning is skipped when a capture fails.
            Log.e("LayoutBackupManager", "Failed to create backup: id=" + id, e);
            throw e;
        }
    }


    public void cleanOldBackups() {
        List<BackupInfo> list;
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        list = new ArrayList();
        try {
            Map<String, ?> allPrefs = sharedPreferences.getAll();
            allPrefs.getClass();

            for (Map.Entry<String, ?> entryMap : allPrefs.entrySet()) {
                String key = entryMap.getKey();
                Object value = entryMap.getValue();

                Gson gson;

                // Non-string values are skipped, and string values whose parsing or field reads
                // throw are skipped by the catch below, so such entries neither count toward the
                // limit of five nor get deleted.
                if (value instanceof String) {
                    try {
                        gson = (Gson) this.gson;
                        String str = (String) value;


                        gson.getClass();
                        String str2 = str;
                        TypeToken typeToken = TypeToken.get(LayoutBackup.class);
                        Object json;
                        json = gson.fromJson(str2, typeToken);

                        LayoutBackup backup = (LayoutBackup) json;
                        key.getClass();
                        long timestamp = backup.getTimestamp();

                        int size = backup.getItems().size();

                        // The key itself becomes the BackupInfo id that pruning later removes.
                        boolean isAutoBackup = StringPrefixUtils.startsWith(key, "auto_", false);
                        BackupInfo info = new BackupInfo(size, timestamp, key, isAutoBackup);

                        list.add(info);
                    } catch (Exception ignored) {
                        // Ignore entries that fail to parse.
                    }
                }
            }

            if (list.size() > 1) {
                // Newest backups first
                CollectionSorter.sortWith(list, new Comparator() {
                    public final int compare(Object a, Object b) {
                        BackupInfo backupInfo1 = (BackupInfo) a;
                        BackupInfo backupInfo2 = (BackupInfo) b;
                        // The arguments are passed second then first, reversing compareTimestamps'
                        // order for the two timestamps.
                        return AppStateHolder.compareTimestamps(backupInfo2.getTimestamp(), backupInfo1.getTimestamp());
                    }
                });
            }

            list.size();

        } catch (Exception e) {
            // The list is created before the try, so pruning below still runs on whatever entries
            // were collected before a failure.
            Log.e("LayoutBackupManager", "Failed to list backups", e);
        }

        if (list.size() > 5) {
            // Keep the five newest backups, remove the rest
            List toDelete = CollectionUtils.drop(5, list);

            list.size();
            toDelete.size();

            SharedPreferences.Editor editor = sharedPreferences.edit();

            for (BackupInfo backupInfo : (List<BackupInfo>) toDelete) {
                String id = backupInfo.getId();
                editor.remove(id);
            }
            editor.apply();
        } else {
            list.size();
        }
    }

    public BadgeInfo getBadgeInfoForItem(ItemInfo info) {
        // Only items of type 0 or 1 whose intent names a component are looked up, by that
        // component's package name; anything else gets null.
        if ((info.itemType == 0 || info.itemType == 1) &&
                info.getIntent() != null &&
                info.getIntent().getComponent() != null) {
            HashMap gson = (HashMap) this.gson;
            String hashMap = info.getIntent().getComponent().getPackageName();
            return (BadgeInfo) gson.get(new PackageKey(hashMap));
        } else {
            return null;
        }
    }

    public void onNotificationPosted(PackageKey key) {
        HashMap gson = (HashMap) this.gson;
        BadgeInfo badge = (BadgeInfo) gson.get(key);
        // A package seen for the first time gets a new badge already counting this notification;
        // otherwise its existing badge is incremented.
        if (badge == null) {
            badge = new BadgeInfo();
            badge.addNotification();
            gson.put(key, badge);
        } else {
            badge.addNotification();
        }
        Object obj_sets = key;
        // The set holds just this key, so the launcher refreshes icons on every posted
        // notification.
        HashSet item_sets = new HashSet<>(1);
        item_sets.add(obj_sets);
        if (!item_sets.isEmpty()) {
            Launcher launcher = (Launcher) this.prefs;
            launcher.updateIconBadges(item_sets);
        }
    }

    public void onNotificationRemoved(PackageKey key) {
        HashMap gson = (HashMap) this.gson;
        Object obj_sets;

        // Removals from the telecom server package are applied to the badge stored under the
        // contacts package key instead.
        if (key.mPackageName.equals("com.android.server.telecom")) {
            String fixedPackageName = "com.android.contacts";
            obj_sets = new PackageKey(fixedPackageName);
        } else {
            obj_sets = key;
        }
        BadgeInfo badge = (BadgeInfo) gson.get(obj_sets);
        if (badge != null) {
            badge.removeNotification();
            // A badge whose count reaches zero is dropped from the map, so later lookups for the
            // package return null; when no badge exists, nothing changes and no refresh is
            // requested.
            if (badge.getNotificationCount() == 0) {
                gson.remove(obj_sets);
            }
            HashSet item_sets = new HashSet<>(1);
            item_sets.add(obj_sets);
            if (!item_sets.isEmpty()) {
                Launcher launcher = (Launcher) this.prefs;
                launcher.updateIconBadges(item_sets);
            }
        }
    }

    public void putBadgeInfo(PackageKey key, BadgeInfo info) {
        HashMap gson2 = (HashMap) this.gson;
        BadgeInfo badge = (BadgeInfo) gson2.get(key);
        // An existing badge keeps its identity and only takes the new count; for a new key the
        // caller's object itself is stored.
        if (badge != null) {
            badge.setNotificationCount(info.getNotificationCount());
        } else {
            gson2.put(key, info);
        }
    }

    /** The badge of the package, or null when it has no notification. */
    public BadgeInfo getBadgeInfoForPackage(String packageName) {
        return (BadgeInfo) ((HashMap) this.gson).get(new PackageKey(packageName));
    }
}
