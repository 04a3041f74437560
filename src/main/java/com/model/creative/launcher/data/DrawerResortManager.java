package com.model.creative.launcher.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;

/**
 * The drawer's custom order (sort style 3): the place the user dragged each app to, per
 * component, in its own database; one instance per process.
 */
public class DrawerResortManager {
    private static DrawerResortManager sInstance;

    private static final String TABLE = "resort";

    private final Context mContext;
    private final SQLiteOpenHelper mHelper;

    /** One app's place in the custom order. */
    public static class SortApps {
        public String componentName;
        public int position;

        public SortApps(String componentName, int position) {
            this.componentName = componentName;
            this.position = position;
        }
    }

    private DrawerResortManager(Context context) {
        mContext = context.getApplicationContext();
        mHelper = new SQLiteOpenHelper(mContext, "drawer_resort.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (component TEXT PRIMARY KEY, position INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The one manager of the application; a new application context (process) gets its own. */
    public static synchronized DrawerResortManager getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new DrawerResortManager(context);
        }
        return sInstance;
    }

    /** Saves the place of an app not yet in the custom order. */
    public synchronized void insert(SortApps apps) {
        ContentValues values = new ContentValues();
        values.put("component", apps.componentName);
        values.put("position", apps.position);
        mHelper.getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Moves an app already in the custom order to its new place. */
    public synchronized void update(SortApps apps) {
        ContentValues values = new ContentValues();
        values.put("position", apps.position);
        mHelper.getWritableDatabase().update(TABLE, values, "component = ?",
                new String[]{apps.componentName});
    }

    /** The saved place per flattened component. */
    public synchronized HashMap<String, Integer> getPositions() {
        HashMap<String, Integer> positions = new HashMap<>();
        try (Cursor c = mHelper.getReadableDatabase().query(TABLE, new String[]{"component", "position"},
                null, null, null, null, null)) {
            while (c.moveToNext()) {
                positions.put(c.getString(0), c.getInt(1));
            }
        }
        return positions;
    }
}
