package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves launcher.db (tables favorites and workspaceScreens) at
 * content://com.model.creative.launcher.settings/TABLE[/ID][?notify=BOOL]. On the first load after
 * the database was created, the default workspace is written from R.xml.default_workspace.
 */
public class LauncherProvider extends ContentProvider {
    public static final String TABLE_FAVORITES = "favorites";
    public static final String TABLE_WORKSPACE_SCREENS = "workspaceScreens";
    public static final Uri CONTENT_APPWIDGET_RESET_URI =
            Uri.parse("content://" + LauncherSettings.AUTHORITY + "/appWidgetReset");

    /** Item id of the last compose widget written by the default workspace. */
    public static int COMPOSE_WIDGET_ID = -1;
    public static long S_SYSTEM_FOLDER_ID = -1;
    public static long sMostUserFolderId = -1;
    /** Cells that the default workspace filled on desktop screens 1 and 2, as [cellY][cellX]. */
    public static boolean[][] mOccupied = new boolean[12][12];
    public static boolean[][] mOccupied2 = new boolean[12][12];
    /** Components placed in the dock by the default workspace of the iOS model. */
    public static final ArrayList<ComponentName> dockItems = new ArrayList<>();
    /** Components that the default workspace placed as common apps. */
    public static final ArrayList<ComponentName> mCommonFavorite = new ArrayList<>();

    public DatabaseHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        LauncherSettings.Favorites.init();
        LauncherSettings.WorkspaceScreens.init();
        mOpenHelper = new DatabaseHelper(getContext());
        LauncherAppState.setLauncherProvider(this);
        return true;
    }

    /** The table named by the URI's first path segment, the row by its second. */
    private static String[] tableAndWhere(Uri uri, String where) {
        List<String> segments = uri.getPathSegments();
        String table = segments.get(0);
        if (segments.size() > 1) {
            String idWhere = "_id=" + ContentUris.parseId(uri);
            where = TextUtils.isEmpty(where) ? idWhere : idWhere + " AND (" + where + ")";
        }
        return new String[] {table, where};
    }

    @Override
    public String getType(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return (segments.size() > 1 ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/")
                + segments.get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String[] tw = tableAndWhere(uri, selection);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(tw[0]);
        Cursor result = qb.query(mOpenHelper.getWritableDatabase(), projection, tw[1],
                selectionArgs, null, null, sortOrder);
        result.setNotificationUri(getContext().getContentResolver(), uri);
        return result;
    }

    /**
     * Inserts the row. Returns the row id, or -1 when the insert fails; values without an _id
     * throw. The DatabaseHelper's own rows take their _id from its counter already; insert and
     * bulkInsert move the counters past the ids they are given (checkId).
     */
    public static long dbInsertAndCheck(SQLiteDatabase db, String table, ContentValues values) {
        if (!values.containsKey("_id")) {
            throw new RuntimeException("Error: attempting to add item without specifying an id");
        }
        return db.insert(table, null, values);
    }

    /** Moves the table's id counter past the row's own _id, so no later generated id takes it. */
    private void checkId(String table, ContentValues values) {
        long id = values.getAsLong("_id");
        if (TABLE_WORKSPACE_SCREENS.equals(table)) {
            if (id > mOpenHelper.getMaxScreenId()) {
                mOpenHelper.updateMaxScreenId(id);
            }
        } else if (id >= mOpenHelper.getNextNewItemId()) {
            mOpenHelper.updateMaxItemId(id);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        String table = uri.getPathSegments().get(0);
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        long rowId = dbInsertAndCheck(db, table, initialValues);
        if (rowId < 0) {
            return null;
        }
        checkId(table, initialValues);
        uri = ContentUris.withAppendedId(uri, rowId);
        sendNotify(uri);
        return uri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = uri.getPathSegments().get(0);
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues v : values) {
                if (dbInsertAndCheck(db, table, v) < 0) {
                    return 0;
                }
                checkId(table, v);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        sendNotify(uri);
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] tw = tableAndWhere(uri, selection);
        int count = mOpenHelper.getWritableDatabase().delete(tw[0], tw[1], selectionArgs);
        if (count > 0) {
            sendNotify(uri);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] tw = tableAndWhere(uri, selection);
        int count = mOpenHelper.getWritableDatabase().update(tw[0], values, tw[1], selectionArgs);
        if (count > 0) {
            sendNotify(uri);
        }
        return count;
    }

    private void sendNotify(Uri uri) {
        String notify = uri.getQueryParameter("notify");
        if (notify == null || "true".equals(notify)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    /**
     * Writes the default workspace when onCreate of the database left the empty-database flag,
     * then clears the flag, so it runs once per new database.
     */
    public synchronized void loadDefaultFavoritesIfNecessary() {
        SharedPreferences sp = getContext().getSharedPreferences(
                "com.model.creative.launcher.prefs", Context.MODE_PRIVATE);
        String key = LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                : "EMPTY_DATABASE_CREATED";
        if (sp.getBoolean(key, false)) {
            sInitDesktop = true;
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            DatabaseHelper.loadFavoritesFromHelper(mOpenHelper, db, R.xml.default_workspace);
            // Pages 1..n for every desktop screen that an item landed on.
            Cursor c = db.rawQuery("SELECT DISTINCT screen FROM favorites WHERE container = ?"
                    + " ORDER BY screen", new String[] {String.valueOf(LauncherSettings.Favorites.CONTAINER_DESKTOP)});
            int rank = 0;
            try {
                while (c.moveToNext()) {
                    long screenId = c.getLong(0);
                    ContentValues v = new ContentValues();
                    v.put("_id", screenId);
                    v.put("screenRank", rank++);
                    db.insert(TABLE_WORKSPACE_SCREENS, null, v);
                    if (screenId > mOpenHelper.getMaxScreenId()) {
                        mOpenHelper.updateMaxScreenId(screenId);
                    }
                }
            } finally {
                c.close();
            }
            sp.edit().remove(key).commit();
            sInitDesktop = false;
        }
    }

    /** True while the first start writes the default desktop (the first-run picker waits on it). */
    public static volatile boolean sInitDesktop;

    public static void deleteFavorite(SQLiteDatabase db, long id) {
        db.delete(TABLE_FAVORITES, "_id=?", new String[] {Long.toString(id)});
    }

    /** "itemType=A OR itemType=B ..." for the given item types. */
    public static String buildOrWhereString(int[] values) {
        StringBuilder selectWhere = new StringBuilder();
        for (int i = values.length - 1; i >= 0; i--) {
            selectWhere.append("itemType").append("=").append(values[i]);
            if (i > 0) {
                selectWhere.append(" OR ");
            }
        }
        return selectWhere.toString();
    }

    /** Forgets which cells of screens 1 and 2 the default workspace filled. */
    public static void resetScreens() {
        mOccupied = new boolean[12][12];
        mOccupied2 = new boolean[12][12];
    }

    /**
     * Stores the default of each preference that start-up reads before any screen wrote it;
     * existing values stay unless overwrite is set. prefs null means the default preferences.
     */
    public static void preSetDefaultPreferences(Context context, SharedPreferences prefs,
            boolean overwrite) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (overwrite || !prefs.contains("pref_disable_allapps")) {
            prefs.edit().putBoolean("pref_disable_allapps", false).apply();
        }
    }
}
