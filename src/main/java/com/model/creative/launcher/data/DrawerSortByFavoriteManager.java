package com.model.creative.launcher.data;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.model.creative.launcher.ItemInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders the app drawer by how often apps are used; one instance per process. Each launch from
 * the launcher is counted per component in its own database, with the time of the last launch,
 * which also gives the recent apps.
 */
public class DrawerSortByFavoriteManager {
    private static DrawerSortByFavoriteManager sInstance;

    private static final String TABLE = "favorite";

    private final Context mContext;
    private final SQLiteOpenHelper mHelper;

    private DrawerSortByFavoriteManager(Context context) {
        mContext = context.getApplicationContext();
        mHelper = new SQLiteOpenHelper(mContext, "drawer_sort_favorite.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (component TEXT PRIMARY KEY, package TEXT,"
                        + " launch_count INTEGER NOT NULL DEFAULT 0, last_launch INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The one manager of the application; a new application context (process) gets its own. */
    public static synchronized DrawerSortByFavoriteManager getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new DrawerSortByFavoriteManager(context);
        }
        return sInstance;
    }

    /** Counts one launch of this component, now. */
    public synchronized void addLaunch(ComponentName component) {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        String key = component.flattenToString();
        db.execSQL("INSERT OR IGNORE INTO " + TABLE + " (component, package) VALUES (?, ?)",
                new Object[]{key, component.getPackageName()});
        db.execSQL("UPDATE " + TABLE + " SET launch_count = launch_count + 1, last_launch = ? WHERE component = ?",
                new Object[]{System.currentTimeMillis(), key});
    }

    /** The flattened components of the last launched apps, most recent first, at most count. */
    public synchronized ArrayList<String> getRecentsFavoriteList(int count) {
        ArrayList<String> list = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, new String[]{"component"},
                "last_launch > 0", null, null, null, "last_launch DESC, rowid DESC", String.valueOf(count))) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }

    /** Launches per flattened component. */
    public synchronized HashMap<String, Integer> getLaunchCounts() {
        HashMap<String, Integer> counts = new HashMap<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, new String[]{"component", "launch_count"},
                null, null, null, null, null)) {
            while (c.moveToNext()) {
                counts.put(c.getString(0), c.getInt(1));
            }
        }
        return counts;
    }

    /**
     * Most launched first; apps launched equally often (or never) keep their name order. The
     * counts are read once, when the comparator is made.
     */
    public Comparator<ItemInfo> getComparator() {
        final HashMap<String, Integer> counts = getLaunchCounts();
        final Comparator<ItemInfo> byName = com.model.creative.launcher.LauncherModel.getAppNameComparator();
        return new Comparator<ItemInfo>() {
            @Override
            public int compare(ItemInfo a, ItemInfo b) {
                int ca = count(a), cb = count(b);
                if (ca != cb) {
                    return ca > cb ? -1 : 1;
                }
                return byName.compare(a, b);
            }

            private int count(ItemInfo info) {
                if (info.componentName == null) {
                    return 0;
                }
                Integer n = counts.get(info.componentName.flattenToString());
                return n == null ? 0 : n;
            }
        };
    }

    /** Forgets the launches of an uninstalled package. */
    public synchronized void deleteItemFromDB(String packageName) {
        mHelper.getWritableDatabase().delete(TABLE, "package = ?", new String[]{packageName});
    }

    /**
     * The installed apps that have been launched, most launched first: the apps the user
     * favours. Apps never launched are left out.
     */
    public ArrayList<DrawerSortByFavoriteManager$SortFavorite> getSortFavorite(
            com.model.creative.launcher.AllAppsList apps) {
        HashMap<String, Integer> counts = getLaunchCounts();
        ArrayList<DrawerSortByFavoriteManager$SortFavorite> list = new ArrayList<>();
        for (com.model.creative.launcher.AppInfo app : apps.data) {
            Integer n = app.componentName == null ? null : counts.get(app.componentName.flattenToString());
            if (n != null && n > 0) {
                list.add(new DrawerSortByFavoriteManager$SortFavorite(app.componentName.getPackageName(), n));
            }
        }
        java.util.Collections.sort(list, new Comparator<DrawerSortByFavoriteManager$SortFavorite>() {
            @Override
            public int compare(DrawerSortByFavoriteManager$SortFavorite a, DrawerSortByFavoriteManager$SortFavorite b) {
                return Integer.compare(b.mCount, a.mCount);
            }
        });
        return list;
    }

    /** The flattened components of the launched apps, most launched first. */
    public synchronized ArrayList<String> getSortFavoriteList() {
        ArrayList<String> list = new ArrayList<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, new String[]{"component"},
                "launch_count > 0", null, null, null, "launch_count DESC, last_launch DESC")) {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        }
        return list;
    }
}
