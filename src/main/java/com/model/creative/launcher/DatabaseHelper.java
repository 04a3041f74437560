/*
 * Creates, upgrades and fills the launcher's SQLite database, which holds a table of desktop items
 * ("favorites") and a table of workspace screens. The constructor, onCreate and onUpgrade keep the
 * schema at version 15. loadFavorites and loadDefaultFavorites parse a workspace XML resource and
 * turn each tag into rows through addAppShortcut, addUriShortcut, addFolder and the two widget
 * helpers. Every insert takes its row id from the in-memory counter mMaxItemId, which must be
 * seeded from MAX(_id) before generateNewItemId runs; screen ids use mMaxScreenId the same way.
 * App shortcuts that do not resolve fall back to a canonical package name, then to
 * switchIntentAInfo, which also stores dock defaults in SettingData.
 */
package com.model.creative.launcher;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import com.android.customization.picker.data.config.WidgetType;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.compat.UserManagerCompat;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.widget.CalendarWidgets;
import com.model.creative.widget.clock.ClockView;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.BindingLog;

/**
 * One helper instance owns the widget host and both id counters, so ids from generateNewItemId and
 * generateNewScreenId are unique only while every insert goes through the same instance.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used for resources, shared preferences, the package manager and broadcasts; every insert
     * helper reads it.
     */
    private final Context mContext;
    /**
     * Allocates the appWidgetId stored in widget rows. onCreate calls deleteHost on it, which
     * drops every widget id this host owned before.
     */
    private final AppWidgetHost mAppWidgetHost;
    /**
     * -1 marks a counter not yet read from the table. The loaders re-read it with MAX(_id) after
     * an include.
     */
    private long mMaxItemId = -1;
    /**
     * Largest screen id handed out so far. It stays -1 until the constructor reads it; onCreate
     * sets it to 0 and the version 13 upgrade step resets it to 0.
     */
    private long mMaxScreenId = -1;

    /**
     * The name and version passed here drive SQLiteOpenHelper: the first open of the database runs
     * onCreate for a new file or onUpgrade when the stored version is below 15.
     */
    public DatabaseHelper(Context context) {
        super(context, "launcher.db", null, 15);
        mContext = context;
        // Read before the database is first opened, because onCreate uses this flag to pick which
        // "database created" preference key to set.
        LauncherApplication.DISABLE_ALL_APPS = SettingData.isDisableAllApps(context);
        LauncherSettings.Favorites.init();
        LauncherSettings.WorkspaceScreens.init();
        // Assigned before the first database open below, because that open can run onCreate, which
        // calls deleteHost on this host.
        mAppWidgetHost = new AppWidgetHost(context, 1024);

        // tableExists opens the database, so onCreate or onUpgrade has already run by this point.
        // If a table is still missing, it is created with IF NOT EXISTS.
        if (!tableExists(LauncherProvider.TABLE_FAVORITES)) {
            android.util.Log.e("Launcher.LauncherProvider",
                    "Tables are missing after onCreate has been called. Trying to recreate");
            addFavoritesTable(getWritableDatabase(), true);
        }
        if (!tableExists(LauncherProvider.TABLE_WORKSPACE_SCREENS)) {
            addWorkspacesTable(getWritableDatabase(), true);
        }
        // A failure here is only printed and leaves the counter at -1. Later calls to the generate
        // methods then report an error and return 0.
        try {
            // Initialize static sync id and screen id
            if (mMaxItemId == -1) {
                // Skipped after onCreate, which already set the counter to 1. On an existing
                // database the counter is seeded from MAX(_id) of the favorites table.
                mMaxItemId = initializeMaxItemId(getWritableDatabase());
            }

            if (mMaxScreenId == -1) {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "SELECT MAX(_id) FROM "
                        + LauncherProvider.TABLE_WORKSPACE_SCREENS;
                Cursor c = db.rawQuery(sql, null);
                // The -1 start value tells "no row or no cursor" apart from a value that was read.
                long id = -1;
                if (c != null && c.moveToNext()) {
                    id = c.getLong(0);
                }
                if (c != null) {
                    c.close();
                }
                if (id == -1) {
                    // Thrown inside the try, so it is only printed and mMaxScreenId stays -1.
                    throw new RuntimeException("Error: could not query max screen id");
                }
                mMaxScreenId = id;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns -1 when the counter was never read from the table.
     */
    public long getMaxScreenId() {
        return mMaxScreenId;
    }

    /**
     * With optional set, " IF NOT EXISTS " makes this a no-op on an existing table. The columns
     * must match what onUpgrade adds step by step (appWidgetId, appWidgetProvider, modified), so
     * that new and upgraded databases have the same shape.
     */
    private void addFavoritesTable(SQLiteDatabase db, boolean optional) {
        UserManagerCompat.getInstance(mContext).getSerialNumberForUser(UserHandleCompat.myUserHandle());
        String ifNotExists = optional ? " IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + ifNotExists + LauncherProvider.TABLE_FAVORITES + " (" +
                "_id INTEGER PRIMARY KEY," +
                "title TEXT," +
                "intent TEXT," +
                "container INTEGER," +
                "screen INTEGER," +
                "cellX INTEGER," +
                "cellY INTEGER," +
                "spanX INTEGER," +
                "spanY INTEGER," +
                "itemType INTEGER," +
                "appWidgetId INTEGER NOT NULL DEFAULT -1," +
                "isShortcut INTEGER," +
                "iconType INTEGER," +
                "iconPackage TEXT," +
                "iconResource TEXT," +
                "icon BLOB," +
                "uri TEXT," +
                "displayMode INTEGER," +
                "appWidgetProvider TEXT," +
                "modified INTEGER NOT NULL DEFAULT 0" +
                ");");
    }

    /**
     * _id is a plain INTEGER, not a primary key, so ids here come from generateNewScreenId rather
     * than from SQLite. screenRank stores a screen's position.
     */
    private static void addWorkspacesTable(SQLiteDatabase db, boolean optional) {
        String ifNotExists = optional ? " IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + ifNotExists + LauncherProvider.TABLE_WORKSPACE_SCREENS + " (" +
                "_id INTEGER," +
                "screenRank INTEGER," +
                "modified INTEGER NOT NULL DEFAULT 0" +
                ");");
    }

    /**
     * Pre-increments, so a counter of 41 returns 42 and keeps 42. Before initialization each call
     * reports an error, returns 0 and leaves the counter negative.
     */
    public long generateNewItemId() {
        if (mMaxItemId < 0) {
            BindingLog.reportError("Error: max item id was not initialized");
            return 0;
        }
        mMaxItemId += 1;
        return mMaxItemId;
    }

    /**
     * Stores id + 1, so the next generateNewItemId returns id + 2; for example, 10 sets the
     * counter to 11 and the next id is 12.
     */
    public void updateMaxItemId(long id) {
        mMaxItemId = id + 1;
    }

    /**
     * Stores the value as given, so the next generateNewScreenId returns screenId + 1.
     */
    public void updateMaxScreenId(long screenId) {
        mMaxScreenId = screenId;
    }

    // Returns the ID that the next call to generateNewItemId() will hand out.
    public long getNextNewItemId() {
        // Reads without advancing the counter, so repeated calls return the same value until
        // generateNewItemId runs.
        if (mMaxItemId < 0) {
            BindingLog.reportError("Error: max item id was not initialized");
            return 0;
        }
        return mMaxItemId + 1;
    }

    /**
     * Works like generateNewItemId; after onCreate the counter is 0, so the first new screen gets
     * id 1.
     */
    public long generateNewScreenId() {
        if (mMaxScreenId < 0) {
            BindingLog.reportError("Error: max screen id was not initialized");
            return 0;
        }
        mMaxScreenId += 1;
        return mMaxScreenId;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Set before the tables exist because the constructor skips its MAX(_id) reads once the
        // counters are not -1. The first item id will be 2 and the first screen id will be 1.
        mMaxItemId = 1;
        mMaxScreenId = 0;

        // Created without IF NOT EXISTS: a fresh database has no tables, and onUpgrade drops both
        // tables before it falls back to this method.
        addFavoritesTable(db, false);
        addWorkspacesTable(db, false);

        // Database was just created, so wipe any previous widgets
        Context context = mContext;
        AppWidgetHost appWidgetHost = mAppWidgetHost;
        // deleteHost releases all widget ids this host held, so widget ids left over from an old
        // database are freed. The reset URI then tells observers that widgets were wiped.
        if (null != appWidgetHost) {
            appWidgetHost.deleteHost();
            context.getContentResolver().notifyChange(LauncherProvider.CONTENT_APPWIDGET_RESET_URI, null);
        }

        // Set a shared pref so that we know we need to load the default workspace later
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "com.model.creative.launcher.prefs", Context.MODE_PRIVATE).edit();
        // The key depends on the flag the constructor set from SettingData, so a desktop-only
        // setup and a normal setup each track their own "created empty" state.
        String key = LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                : "EMPTY_DATABASE_CREATED";
        editor.putBoolean(key, true);
        // markUpgradedFromOldDatabase writes the opposite pair of values for these two keys.
        editor.putBoolean("UPGRADED_FROM_OLD_DATABASE", false);
        // commit writes synchronously, so the flags are on disk before the first load reads them.
        editor.commit();
    }

    /**
     * Static entry point to the private loadFavorites; the count of added items it returns is
     * dropped here.
     */
    public static void loadFavoritesFromHelper(DatabaseHelper helper, SQLiteDatabase db, int resourceId) {
        helper.loadFavorites(db, resourceId);
    }

    /**
     * Loads the default_workspace resource using the same tag rules as loadFavorites, with these
     * differences: a version gate, cell values stored as strings, no count of added items, no
     * toolbox or named-folder handling and no occupancy marking. Any parse or runtime error ends
     * the load early and keeps the rows already inserted.
     */
    public static void loadDefaultFavorites(DatabaseHelper helper, SQLiteDatabase db) {
        int[] favoriteAttrs = R.styleable.Favorite;
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ContentValues values = new ContentValues();
        Context context = helper.mContext;
        PackageManager packageManager = context.getPackageManager();

        try {
            XmlResourceParser parser = context.getResources().getXml(R.xml.default_workspace);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            beginDocument(parser);
            // Depth of the root favorites element. The loop stops at its end tag or at the end of
            // the document, so only children of the root are read here.
            int depth = parser.getDepth();

            int type;
            while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                    && type != XmlPullParser.END_DOCUMENT) {

                if (type != XmlPullParser.START_TAG) {
                    continue;
                }

                final String name = parser.getName();

                if ("version".equals(name)) {
                    int version = 0;
                    try {
                        // An attribute that is missing or not an integer leaves version at 0, and
                        // the check below then stops the load.
                        version = Integer.parseInt(parser.getAttributeValue(0));
                    } catch (Exception ex) {
                    }
                    SharedPreferences sp = context.getSharedPreferences("com.model.creative.launcher.prefs", 0);
                    int newVersion = sp.getInt("key_new_kkapps_version", 1);
                    // Loads only when the file's version is above the stored one, which defaults
                    // to 1. Example: file 3, stored 1, so 3 is stored and parsing continues; on a
                    // later call 3 <= 3 returns at once. This return skips the counter check at
                    // the end of the method.
                    if (version == 0 || version <= newVersion) {
                        return;
                    }
                    sp.edit().putInt("key_new_kkapps_version", version).commit();
                    continue;
                }

                if ("include".equals(name)) {
                    TypedArray include = context.obtainStyledAttributes(attrs, R.styleable.Include);
                    int resId = include.getResourceId(0, 0);
                    // Zero and a self-include of default_workspace are skipped, so a file cannot
                    // recurse into itself directly.
                    if (resId != 0 && resId != R.xml.default_workspace) {
                        helper.loadFavorites(db, resId);
                        // The included file has moved the counter; it is re-read from the
                        // table here.
                        helper.mMaxItemId = initializeMaxItemId(db);
                    } else {
                        String.format("Skipping <include workspace=0x%08x>", resId);
                    }
                    include.recycle();
                    continue;
                }

                // Attribute indices of the Favorite styleable as used across this class: 0 class,
                // 1 container, 2 container id, 3 icon, 4 package, 5 screen, 6 and 7 spans, 8
                // title, 9 uri, 10 widget id, 11 and 12 cell x and y.
                TypedArray a = context.obtainStyledAttributes(attrs, favoriteAttrs);

                // A missing container means -100. A non-numeric value makes Long.valueOf throw
                // NumberFormatException, a RuntimeException, which the outer catch takes, ending
                // the whole load.
                long container = a.hasValue(1) ? Long.valueOf(a.getString(1)) : -100;
                String screen = a.getString(5);
                String x = a.getString(11);
                String y = a.getString(12);

                values.clear();
                values.put("container", container);
                values.put("cellY", y);

                // For allapps, half the configured hotseat rank is used as both screen and cellX.
                // For example, a configured value of 4 gives 2 for each.
                if ("allapps".equals(name)) {
                    final int rank = context.getResources().getInteger(
                            R.integer.config_hotseat_rank_all_apps_index) / 2;
                    values.put("screen", rank);
                    values.put("cellX", rank);
                } else {
                    values.put("screen", screen);
                    values.put("cellX", x);
                }

                // Only the values put above are shared. Each helper adds its own itemType, spans,
                // intent and _id before inserting.
                if ("favorite".equals(name)) {
                    helper.addAppShortcut(db, values, a, packageManager, intent);
                } else if ("search".equals(name)) {
                    // The search widget is always 4 by 1. If no provider is found, cn is null;
                    // addAppWidget then throws inside its own try, frees the allocated widget id
                    // and returns false.
                    helper.addAppWidget(db, values, helper.getSearchWidgetProvider(), 4, 1, null);
                } else if ("appwidget".equals(name)) {
                    helper.addAppWidget(parser, attrs, db, values, a, packageManager);
                } else if ("kkwidget".equals(name)) {
                    helper.addKKWidget(db, values, a);
                } else if ("shortcut".equals(name)) {
                    helper.addUriShortcut(db, values, a);
                } else if ("allapps".equals(name)) {
                    helper.addUriShortcut(db, values, a);
                } else if ("folder".equals(name)) {
                    // Uses the title resource when given, otherwise the default folder_name
                    // string.
                    int titleResId = a.getResourceId(8, -1);
                    values.put("title", titleResId != -1
                            ? context.getResources().getString(titleResId)
                            : context.getResources().getString(R.string.folder_name));
                    final int spanX = a.getInt(6, 1);
                    final int spanY = a.getInt(7, 1);
                    values.put("spanX", spanX);
                    values.put("spanY", spanY);
                    // Returns -1 when the insert fails. Every child tag then fails the folderId >=
                    // 0 tests and reaches the throw, which ends the whole load through the outer
                    // catch.
                    final long folderId = helper.addFolder(db, values);

                    ArrayList<Long> folderItems = new ArrayList<Long>();

                    // Consumes the folder's children up to its own end tag, so the outer loop
                    // continues after the folder.
                    int folderDepth = parser.getDepth();
                    while ((type = parser.next()) != XmlPullParser.END_TAG ||
                            parser.getDepth() > folderDepth) {
                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }
                        final String folder_item_name = parser.getName();

                        // Values are cleared before each child, so children carry only the folder
                        // id as container, with no screen or cell.
                        TypedArray ar = context.obtainStyledAttributes(attrs, favoriteAttrs);
                        values.clear();
                        values.put("container", folderId);

                        if ("favorite".equals(folder_item_name) && folderId >= 0) {
                            final long id = helper.addAppShortcut(db, values, ar, packageManager, intent);
                            if (id >= 0) {
                                folderItems.add(id);
                            }
                        } else if ("shortcut".equals(folder_item_name) && folderId >= 0) {
                            final long id = helper.addUriShortcut(db, values, ar);
                            if (id >= 0) {
                                folderItems.add(id);
                            }
                        } else {
                            throw new RuntimeException("Folders can " +
                                    "contain only shortcuts");
                        }
                        ar.recycle();
                    }
                    // A folder needs at least 2 items; otherwise remove it and its single item
                    if (folderItems.size() < 2 && folderId >= 0) {
                        LauncherProvider.deleteFavorite(db, folderId);
                        if (folderItems.size() > 0) {
                            LauncherProvider.deleteFavorite(db, folderItems.get(0));
                        }
                    }
                }
                // Each TypedArray is recycled after use; folder children recycle their own arrays
                // inside the inner loop.
                a.recycle();
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            // Parsing stops at the first error
        }

        // Seeds the counter when neither the constructor nor an include did.
        if (helper.mMaxItemId == -1) {
            helper.mMaxItemId = initializeMaxItemId(db);
        }
    }

    /**
     * Sets the reverse of the flags onCreate writes: the database counts as upgraded rather than
     * newly created and empty.
     */
    public static void markUpgradedFromOldDatabase(DatabaseHelper helper) {
        Context context = helper.mContext;
        SharedPreferences.Editor editor = context.getSharedPreferences(
                "com.model.creative.launcher.prefs", Context.MODE_PRIVATE).edit();
        editor.putBoolean("UPGRADED_FROM_OLD_DATABASE", true);
        String key = LauncherApplication.DISABLE_ALL_APPS ? "EMPTY_DESKTOP_DATABASE_CREATED"
                : "EMPTY_DATABASE_CREATED";
        editor.putBoolean(key, false);
        editor.commit();
    }

    /**
     * Finds the package of the global search activity, then returns the first installed widget
     * provider in that package. Returns null when the search service call throws, returns nothing,
     * or when no provider matches.
     */
    private ComponentName getSearchWidgetProvider() {
        Context context = mContext;
        SearchManager searchManager = (SearchManager)
                context.getSystemService(Context.SEARCH_SERVICE);
        ComponentName searchComponent = null;
        try {
            // Both Exception and Error are swallowed; either leaves searchComponent null.
            searchComponent = searchManager.getGlobalSearchActivity();
        } catch (Exception ex) {
        } catch (Error error) {
        }
        if (searchComponent == null) {
            return null;
        }
        String providerPkg = searchComponent.getPackageName();

        AppWidgetManager widgetManager =
                AppWidgetManager.getInstance(context);
        List<AppWidgetProviderInfo> searchWidgets =
                widgetManager.getInstalledProviders();
        if (null == searchWidgets) {
            return null;
        }
        // Providers are matched by package name only, so when a package has several providers the
        // first one in list order wins.
        for (AppWidgetProviderInfo info : searchWidgets) {
            ComponentName name = info.provider;
            if (null != name && name.getPackageName().equals(providerPkg)) {
                return info.provider;
            }
        }
        return null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            // upgrade 1,2 -> 3 added appWidgetId column
            db.beginTransaction();
            try {
                // Insert new column for holding appWidgetIds
                db.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES +
                    " ADD COLUMN appWidgetId INTEGER NOT NULL DEFAULT -1;");
                db.setTransactionSuccessful();
                // Set inside the try after setTransactionSuccessful, so convertWidgets runs only
                // when the column was added.
                oldVersion = 3;
            } catch (SQLException ex) {
                android.util.Log.e("Launcher.LauncherProvider", ex.getMessage(), ex);
                // Old version remains, which means we wipe old data
            } finally {
                db.endTransaction();
            }

            // Convert existing widgets only if table upgrade was successful
            if (oldVersion == 3) {
                convertWidgets(db);
            }
        }

        if (oldVersion < 4) {
            // Version 4 needs no schema work; the step only moves the version forward.
            oldVersion = 4;
        }

        if (oldVersion < 6) {
            db.beginTransaction();
            try {
                // Moves every item one screen higher; it runs in its own transaction, and an error
                // only rolls back this shift.
                db.execSQL("UPDATE " + LauncherProvider.TABLE_FAVORITES + " SET screen=(screen + 1);");
                db.setTransactionSuccessful();
            } catch (SQLException ex) {
                android.util.Log.e("Launcher.LauncherProvider", ex.getMessage(), ex);
            } finally {
                db.endTransaction();
            }

            // Convert shortcuts to contact content URI to have an intent that will launch
            // the quick contact dialog.
            if (updateContactsShortcuts(db)) {
                // Version 6 is recorded only when the contact rewrite reports success.
                oldVersion = 6;
            }
        }

        // convertWidgets allocates fresh widget ids for legacy camera and search rows and binds
        // them again.
        if (oldVersion < 7) {
            // Rebind widget ids.
            convertWidgets(db);
            oldVersion = 7;
        }

        // Rows with iconType 1 hold their own icon bitmap. Each one is decoded, resampled and
        // written back through one compiled UPDATE.
        if (oldVersion < 8) {
            // Resample stored custom icons
            db.beginTransaction();
            Cursor c = null;
            SQLiteStatement update = null;
            try {
                boolean logged = false;
                update = db.compileStatement("UPDATE " + LauncherProvider.TABLE_FAVORITES
                        + " SET icon=? WHERE _id=?");
                c = db.rawQuery("SELECT _id, icon FROM " + LauncherProvider.TABLE_FAVORITES
                        + " WHERE iconType=1", null);
                final int idIndex = c.getColumnIndexOrThrow("_id");
                final int iconIndex = c.getColumnIndexOrThrow("icon");

                while (c.moveToNext()) {
                    long id = c.getLong(idIndex);
                    byte[] data = c.getBlob(iconIndex);
                    try {
                        // A null blob or an undecodable image throws inside this inner try, so
                        // only that row is skipped and logged.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                        Bitmap resampled = Utilities.resampleIconBitmap(mContext, bitmap);
                        if (resampled != null) {
                            byte[] flattened = ItemInfo.flattenBitmap(resampled);
                            if (flattened != null) {
                                update.bindBlob(1, flattened);
                                update.bindLong(2, id);
                                update.execute();
                            }
                            resampled.recycle();
                        }
                    } catch (Exception e) {
                        // The first failure is logged with its stack trace; later ones get a
                        // one-line message.
                        if (!logged) {
                            android.util.Log.e("Launcher.LauncherProvider", "Failed normalizing icon " + id, e);
                        } else {
                            android.util.Log.e("Launcher.LauncherProvider", "Also failed normalizing icon " + id);
                        }
                        logged = true;
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLException ex) {
            } finally {
                db.endTransaction();
                if (update != null) {
                    update.close();
                }
                if (c != null) {
                    c.close();
                }
            }
            // The version moves to 8 even when an SQLException rolled the batch back, so icons are
            // not retried on a later open.
            oldVersion = 8;
        }

        if (oldVersion < 9) {
            // loadFavorites inserts through generateNewItemId, so the counter must be seeded
            // first.
            if (mMaxItemId == -1) {
                mMaxItemId = initializeMaxItemId(db);
            }
            // Loads the workspace resource given by this literal resource id into the upgraded
            // database.
            loadFavorites(db, 2132148282);
            oldVersion = 9;
        }
        if (oldVersion < 12) {
            updateContactsShortcuts(db);
            oldVersion = 12;
        }
        if (oldVersion < 13) {
            // Screen ids start again from 0, and LauncherProvider.resetScreens is called before
            // the workspace screens table is created without IF NOT EXISTS.
            mMaxScreenId = 0;
            LauncherProvider.resetScreens();
            addWorkspacesTable(db, false);
            oldVersion = 13;
        }
        // Adds the appWidgetProvider column; a failure leaves oldVersion at 13, which leads to the
        // drop and rebuild below.
        if (oldVersion < 14) {
            // add APPWIDGET_PROVIDER field
            db.beginTransaction();
            try {
                // Insert new column for APPWIDGET_PROVIDER
                db.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES +
                        " ADD COLUMN appWidgetProvider TEXT;");
                db.setTransactionSuccessful();

                oldVersion = 14;
            } catch (SQLException ex) {
                android.util.Log.e("Launcher.LauncherProvider", ex.getMessage(), ex);
                // Old version remains, which means we wipe old data
            } finally {
                db.endTransaction();
            }
        }
        // Both ALTERs share one transaction, so either both tables get the modified column or
        // neither does.
        if (oldVersion < 15) {
            // add MODIFIED field
            db.beginTransaction();
            try {
                // Insert new column for MODIFIED
                db.execSQL("ALTER TABLE " + LauncherProvider.TABLE_FAVORITES +
                        " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + LauncherProvider.TABLE_WORKSPACE_SCREENS +
                        " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                db.setTransactionSuccessful();

                oldVersion = 15;
            } catch (SQLException ex) {
                android.util.Log.e("Launcher.LauncherProvider", ex.getMessage(), ex);
            } finally {
                db.endTransaction();
            }
        }

        // Any step that did not complete leaves oldVersion short of 15. The tables are then
        // dropped and onCreate rebuilds them, which also wipes widget ids and sets the "database
        // created" flag.
        if (oldVersion != 15) {
            db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_FAVORITES);
            db.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.TABLE_WORKSPACE_SCREENS);
            onCreate(db);
        }
    }

    /**
     * Skips to the first start tag and requires it to be favorites. Either failure throws
     * XmlPullParserException, which both loaders catch, so the file adds nothing.
     */
    private static final void beginDocument(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            ; // Empty loop
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        if (!parser.getName().equals("favorites")) {
            throw new XmlPullParserException("Unexpected start tag: found " + parser.getName() +
                    ", expected favorites");
        }
    }

    /**
     * Reports an error and returns 0 when no row or no cursor comes back, so callers never get -1
     * from here and their later == -1 checks see the counter as set.
     */
    private static long initializeMaxItemId(SQLiteDatabase db) {
        Cursor c = db.rawQuery("SELECT MAX(_id) FROM favorites", null);

        // get the result
        final int maxIdIndex = 0;
        long id = -1;
        if (c != null && c.moveToNext()) {
            id = c.getLong(maxIdIndex);
        }
        if (c != null) {
            c.close();
        }

        if (id == -1) {
            BindingLog.reportError("Error: could not query max item id");
            return 0;
        }

        return id;
    }

    /**
     * Parses one workspace XML resource, follows include tags by recursion and returns the count
     * of top-level items that were added, counts from included files included. A folder counts
     * once. An error ends only the file being parsed; rows already inserted stay.
     */
    private int loadFavorites(SQLiteDatabase db, int workspaceResourceId) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        ContentValues values = new ContentValues();

        PackageManager packageManager = mContext.getPackageManager();
        // Counts top-level tags that produced a row. Folder children and skipped tags are not
        // counted.
        int n = 0;

        try {
            XmlResourceParser parser = mContext.getResources().getXml(workspaceResourceId);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            beginDocument(parser);

            final int depth = parser.getDepth();
            int type;
            while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                    && type != XmlPullParser.END_DOCUMENT) {

                if (type != XmlPullParser.START_TAG) {
                    continue;
                }

                boolean added = false;
                final String name = parser.getName();

                if ("include".equals(name)) {
                    TypedArray include = mContext.obtainStyledAttributes(attrs, R.styleable.Include);
                    int resId = include.getResourceId(0, 0);
                    // A zero id or a self-include is skipped, so a file cannot recurse into itself
                    // directly.
                    if (resId == 0 || resId == workspaceResourceId) {
                        String.format("Skipping <include workspace=0x%08x>", resId);
                    } else {
                        // An exception in the included file is caught by the nested call, which
                        // returns its partial count, so the outer file keeps parsing.
                        n += loadFavorites(db, resId);
                        // Re-reads MAX(_id) so the counter matches the rows the nested call
                        // inserted.
                        mMaxItemId = initializeMaxItemId(db);
                    }
                    include.recycle();
                    continue;
                }

                TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.Favorite);

                long container = -100;
                // A non-numeric container makes Long.valueOf throw NumberFormatException, a
                // RuntimeException, which the outer catch takes, ending this file.
                if (a.hasValue(1)) {
                    container = Long.valueOf(a.getString(1));
                }

                String screen = a.getString(5);
                // Cells are read as ints here, defaulting to 0, and spans default to 1; the
                // occupancy marking below uses these same values.
                int x = a.getInt(11, 0);
                int y = a.getInt(12, 0);
                int spanX = a.getInt(6, 1);
                int spanY = a.getInt(7, 1);

                values.clear();
                values.put("container", container);
                values.put("cellY", y);

                // Unlike loadDefaultFavorites, allapps keeps its screen attribute and only cellX
                // takes half the configured rank, for example 2 when the configured value is 4.
                if ("allapps".equals(name)) {
                    final int rank = mContext.getResources().getInteger(
                            R.integer.config_hotseat_rank_all_apps_index) / 2;
                    values.put("screen", screen);
                    values.put("cellX", rank);
                } else {
                    values.put("screen", screen);
                    values.put("cellX", x);
                }

                // The label falls back to the package name and is used only in the verbose log
                // line.
                String label = a.getString(8);
                String packageName = a.getString(4);
                if (label == null) {
                    label = packageName;
                }
                // Stays empty unless a folder sets attribute 2; only the value "toolbox" is acted
                // on.
                String containerId = "";
                // The width in the format is (depth + 1) * 2. With the root at depth 1 the pattern
                // starts "%4s", which pads the empty string to four spaces of indent.
                android.util.Log.v("Launcher.LauncherProvider",
                        String.format("%" + (depth + 1) * 2 + "s<%s%s c=%d s=%s x=%s y=%s>",
                                "", name, (null == label ? "" : (" \"" + label + "\"")),
                                container, screen, x, y));

                // Each branch sets added from its helper's result; app and uri shortcuts report
                // ids, where -1 means failure.
                if ("favorite".equals(name)) {
                    final long id = addAppShortcut(db, values, a, packageManager, intent);
                    added = id >= 0;
                } else if ("search".equals(name)) {
                    added = addAppWidget(db, values, getSearchWidgetProvider(), 4, 1, null);
                } else if ("appwidget".equals(name)) {
                    added = addAppWidget(parser, attrs, db, values, a, packageManager);
                } else if ("kkwidget".equals(name)) {
                    added = addKKWidget(db, values, a);
                } else if ("shortcut".equals(name)) {
                    final long id = addUriShortcut(db, values, a);
                    added = id >= 0;
                } else if ("allapps".equals(name)) {
                    final long id = addUriShortcut(db, values, a);
                    added = id >= 0;
                } else if ("folder".equals(name)) {
                    // The title is resolved to text here because it is also compared below against
                    // two string resources to spot special folders.
                    String title;
                    int titleResId = a.getResourceId(8, -1);
                    if (titleResId != -1) {
                        title = mContext.getResources().getString(titleResId);
                    } else {
                        title = mContext.getResources().getString(R.string.folder_name);
                    }
                    values.put("title", title);
                    values.put("spanX", spanX);
                    values.put("spanY", spanY);
                    final long folderId = addFolder(db, values);
                    added = folderId >= 0;

                    if (a.hasValue(2)) {
                        containerId = a.getString(2);
                    }

                    // A toolbox folder is registered with FolderInfo and is exempt from the
                    // two-item minimum below.
                    if ("toolbox".equals(containerId)) {
                        FolderInfo.addToolboxFolderKey(mContext, folderId);
                    }

                    ArrayList<Long> folderItems = new ArrayList<Long>();

                    int folderDepth = parser.getDepth();
                    while ((type = parser.next()) != XmlPullParser.END_TAG ||
                            parser.getDepth() > folderDepth) {
                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }
                        final String folder_item_name = parser.getName();

                        // Each child reuses the Favorite attributes; values are cleared and hold
                        // only the folder id as container.
                        TypedArray ar = mContext.obtainStyledAttributes(attrs, R.styleable.Favorite);
                        values.clear();
                        values.put("container", folderId);

                        if ("favorite".equals(folder_item_name) && folderId >= 0) {
                            final long id = addAppShortcut(db, values, ar, packageManager, intent);
                            if (id >= 0) {
                                folderItems.add(id);
                            }
                        } else if ("shortcut".equals(folder_item_name) && folderId >= 0) {
                            final long id = addUriShortcut(db, values, ar);
                            if (id >= 0) {
                                folderItems.add(id);
                            }
                            // A uri attribute containing desktop_lock_switch stores this
                            // shortcut's id as the desk-lock shortcut in SettingData.
                            if (ar.getString(9).contains("desktop_lock_switch")) {
                                SettingData.setShortcutDeskLock(mContext, (int) id);
                            }
                        } else {
                            throw new RuntimeException("Folders can " +
                                    "contain only shortcuts");
                        }
                        ar.recycle();
                    }

                    // Both titles come from string resources by literal id. A folder whose
                    // resolved title equals one of them has its id kept in a LauncherProvider
                    // static.
                    final String systemFolderTitle = mContext.getResources().getString(2131953843);
                    final String mostUseFolderTitle = mContext.getResources().getString(2131952861);
                    if (TextUtils.equals(title, systemFolderTitle)) {
                        LauncherProvider.S_SYSTEM_FOLDER_ID = folderId;
                    } else if (TextUtils.equals(title, mostUseFolderTitle)) {
                        LauncherProvider.sMostUserFolderId = folderId;
                        // Only a positive folder id is registered with FolderInfo.
                        if (folderId > 0) {
                            FolderInfo.addMostUseFolderKey(mContext, folderId);
                        }
                    }

                    // Ordinary folders need at least 2 items; otherwise remove the folder
                    // and the single item that made it
                    if (folderItems.size() < 2 && folderId >= 0
                            && !"toolbox".equals(containerId)
                            && !TextUtils.equals(title, mContext.getResources().getString(2131953843))
                            && !TextUtils.equals(title, mContext.getResources().getString(2131952861))) {
                        // Toolbox folders and the two specially titled folders are kept even with
                        // zero or one item.
                        LauncherProvider.deleteFavorite(db, folderId);
                        if (folderItems.size() > 0) {
                            LauncherProvider.deleteFavorite(db, folderItems.get(0));
                        }
                        // Clearing added keeps the removed folder out of the count and out of the
                        // occupancy grids.
                        added = false;
                    }
                }
                if (added) {
                    n++;
                    try {
                        // Mark the cells used on the first and second desktop screens
                        if (container == -100 && TextUtils.equals(screen, "1")) {
                            for (int cellX = x; cellX < x + spanX; cellX++) {
                                for (int cellY = y; cellY < y + spanY; cellY++) {
                                    boolean[][] occupied = LauncherProvider.mOccupied;
                                    if (occupied.length > cellY) {
                                        boolean[] row = occupied[cellY];
                                        if (row.length > cellX) {
                                            row[cellX] = true;
                                        }
                                    }
                                }
                            }
                        } else if (container == -100 && TextUtils.equals(screen, "2")) {
                            for (int cellX = x; cellX < x + spanX; cellX++) {
                                for (int cellY = y; cellY < y + spanY; cellY++) {
                                    boolean[][] occupied = LauncherProvider.mOccupied2;
                                    if (occupied.length > cellY) {
                                        boolean[] row = occupied[cellY];
                                        if (row.length > cellX) {
                                            row[cellX] = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                a.recycle();
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            // Parsing stops at the first error
        }

        // Update the max item id after we load an XML file
        if (mMaxItemId == -1) {
            mMaxItemId = initializeMaxItemId(db);
        }

        return n;
    }

    /**
     * Tries the component as written, then under its canonical package name, then the replacement
     * from switchIntentAInfo. If none resolves and the package is the dialer, messaging, browser
     * or camera, a chooser shortcut into the launcher is inserted instead. Returns the new row id,
     * or -1.
     */
    private long addAppShortcut(SQLiteDatabase db, ContentValues values, TypedArray a,
            PackageManager packageManager, Intent intent) {
        long id = -1;
        ActivityInfo info = null;
        ComponentName cn = null;
        String packageName = a.getString(4);
        String className = a.getString(0);
        try {
            // A null package or class makes this throw; the outer catch leaves info null.
            cn = new ComponentName(packageName, className);
            try {
                info = packageManager.getActivityInfo(cn, 0);
                // Records the component as a dock default only for items in the -101 container.
                saveDockCallAndMessage(values, packageName, cn);
            } catch (PackageManager.NameNotFoundException nnfe) {
                String[] packages = packageManager.currentToCanonicalPackageNames(
                    new String[] { packageName });
                ComponentName canonicalCn = new ComponentName(packages[0], className);
                try {
                    info = packageManager.getActivityInfo(canonicalCn, 0);
                    saveDockCallAndMessage(values, packageName, canonicalCn);
                    cn = canonicalCn;
                } catch (PackageManager.NameNotFoundException e) {
                    cn = canonicalCn;
                    // Fails for a non-numeric container
                    Integer.parseInt("" + values.get("container"));
                    // Looks for a replacement activity by package name; when one is found, the
                    // shortcut points at it instead of the component from the XML.
                    info = switchIntentAInfo(packageManager, packageName);
                    if (info != null) {
                        cn = new ComponentName(info.packageName, info.name);
                    }
                } catch (Exception e) {
                    cn = canonicalCn;
                }
            }
        } catch (Exception e) {
        }
        // No activity resolved. These four packages get a chooser shortcut whose intent opens a
        // launcher screen, with a launcher icon and title. Any other package gets -1.
        if (info == null) {
            if (TextUtils.equals(packageName, "com.android.dialer")) {
                Intent calIntent;
                try {
                    // A URI that fails to parse returns -1 before an id is taken from the counter.
                    calIntent = Intent.parseUri("com.model.creative.launcher://choose_apps_phone/", 0);
                } catch (URISyntaxException e) {
                    return -1;
                }
                calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                values.put("intent", calIntent.toUri(0));

                values.put("itemType", 1);
                values.put("title",
                        mContext.getResources().getString(R.string.app_call_name));
                values.put("iconType", 0);
                values.put("iconPackage",
                        mContext.getPackageName());

                // IS_CREATIVE_LAUNCHER picks between the plain icon and the dock variant of each
                // chooser icon.
                if (Utilities.IS_CREATIVE_LAUNCHER) {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone));
                } else {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone_dock));
                }
                // The spans are stored exactly as given here; each chooser shortcut writes its own
                // spanX.
                values.put("spanX", 0);
                values.put("spanY", 0);
                id = generateNewItemId();
                values.put("_id", id);
                // An id is used up even when this insert fails.
                if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                    return -1;
                } else {
                    return id;
                }
            } else if (TextUtils.equals(packageName, "com.android.mms")) {
                Intent calIntent;
                try {
                    calIntent = Intent.parseUri("com.model.creative.launcher://choose_apps_sms/", 0);
                } catch (URISyntaxException e) {
                    return -1;
                }
                calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                values.put("intent", calIntent.toUri(0));

                values.put("itemType", 1);
                values.put("title",
                mContext.getResources().getString(R.string.app_message_name));
                values.put("iconType", 0);
                values.put("iconPackage",
                        mContext.getPackageName());
                if (Utilities.IS_CREATIVE_LAUNCHER) {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_message));
                } else {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_message_dock));
                }
                values.put("spanX", 1);
                values.put("spanY", 0);
                id = generateNewItemId();
                values.put("_id", id);
                if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                    return -1;
                } else {
                    return id;
                }
            } else if (TextUtils.equals(packageName, "com.android.browser")) {
                Intent calIntent;
                try {
                    calIntent = Intent.parseUri("com.model.creative.launcher://choose_apps_browser/", 0);
                } catch (URISyntaxException e) {
                    return -1;
                }
                calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                values.put("intent", calIntent.toUri(0));

                values.put("itemType", 1);
                values.put("title",
                        mContext.getResources().getString(R.string.app_browser_name));
                values.put("iconType", 0);
                values.put("iconPackage",
                        mContext.getPackageName());
                if (Utilities.IS_CREATIVE_LAUNCHER) {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone_brower));
                } else {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone_brower_dock));
                }
                values.put("spanX", 2);
                values.put("spanY", 0);
                id = generateNewItemId();
                values.put("_id", id);
                if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                    return -1;
                } else {
                    return id;
                }
            } else if (TextUtils.equals(packageName, "com.android.camera")) {
                Intent calIntent;
                try {
                    calIntent = Intent.parseUri("com.model.creative.launcher://choose_apps_camera/", 0);
                } catch (URISyntaxException e) {
                    return -1;
                }
                calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                values.put("intent", calIntent.toUri(0));

                values.put("itemType", 1);
                values.put("title",
                        mContext.getResources().getString(R.string.app_camera_name));
                values.put("iconType", 0);
                values.put("iconPackage",
                        mContext.getPackageName());
                if (Utilities.IS_CREATIVE_LAUNCHER) {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone_camera));
                } else {
                    values.put("iconResource", mContext.getResources()
                            .getResourceName(R.drawable.picker_default_phone_camera_dock));
                }
                values.put("spanX", 3);
                values.put("spanY", 0);
                id = generateNewItemId();
                values.put("_id", id);
                if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                    return -1;
                } else {
                    return id;
                }
            }
        }
        if (info != null) {
            try {
                // The intent object comes from the caller and is shared across calls; its
                // component and flags are overwritten for each shortcut before toUri copies them
                // out.
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                values.put("intent", intent.toUri(0));
                values.put("title",
                        info.loadLabel(packageManager).toString());
                values.put("itemType", 0);
                values.put("spanX", 1);
                values.put("spanY", 1);
                id = generateNewItemId();
                values.put("_id", id);
                // On a failed insert the component is not added to the lists below.
                if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                    return -1;
                }
                // IS_IOS_LAUNCHER picks which LauncherProvider list records the component.
                if (!Utilities.IS_IOS_LAUNCHER) {
                    LauncherProvider.mCommonFavorite.add(cn);
                } else {
                    LauncherProvider.dockItems.add(cn);
                }
            } catch (Exception ex) {
            }
        } else {
            id = -1;
        }

        return id;
    }

    /**
     * Stores "package;class;" for a known system package when the item is in the -101 container.
     * Example: package p and class c store "p;c;". A non-numeric container makes parseInt throw to
     * the caller.
     */
    private void saveDockCallAndMessage(ContentValues values, String packageName, ComponentName cn) {
        String container = "" + values.get("container");
        int cellNum;
        cellNum = Integer.parseInt(container);
        // -101: the dock (hotseat) container
        if (cellNum == -101) {
        	if (packageName.equals("com.android.dialer")) {
        		SettingData.setNotificationDockDefaultPhoneCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        	} else if (packageName.equals("com.android.mms")){
        		SettingData.setNotificationDockDefaultMessageCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        	} else if (packageName.equals("com.android.contacts")) {
        		SettingData.setNotificationDockDefaultContactCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        	} else if (packageName.equals("com.android.browser")) {
        		SettingData.setNotificationDockDefaultBrowserCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        	} else if (packageName.equals("com.android.camera")) {
        		SettingData.setNotificationDockDefaultCameraCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        	}
        }
    }

    /**
     * Maps a known system package name to a replacement intent, resolves that intent and returns
     * the resolved activity, or null. Along the way several branches store the chosen component as
     * a dock default in SettingData; packages not listed return null.
     */
    private ActivityInfo switchIntentAInfo(PackageManager packageManager, String packageName) {
        ActivityInfo info=null;
        Intent baseIntent=null;
        if (packageName.equals("com.android.dialer")) {
            ComponentName[] PhomeComNames = {
            		new ComponentName("com.android.contacts", "com.android.contacts.activities.TwelveKeyDialer"),
            		new ComponentName("com.android.contacts", "com.android.dialer.DialtactsActivity"),
            		new ComponentName("com.android.contacts", "com.android.contacts.activities.DialtactsActivity"),
            		new ComponentName("com.android.contacts", "com.android.contacts.DialtactsActivity"),
            		new ComponentName("com.yulong.android.contacts.dial", "com.yulong.android.contacts.dial.DialActivity"),
                    };
            ActivityInfo aInfo = null;
            boolean found=false;
            // Candidates are tried in order, each directly and then under its canonical package
            // name; the first that resolves ends the search.
            for(int i=0;i<PhomeComNames.length;i++){
                ComponentName cn = PhomeComNames[i];
                try {
                    try {
                        aInfo = packageManager.getActivityInfo(cn, 0);
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        String[] packages = packageManager.currentToCanonicalPackageNames(new String[] { cn.getPackageName() });
                        ComponentName newCn = new ComponentName(packages[0], cn.getClassName());
                        aInfo = packageManager.getActivityInfo(newCn, 0);
                    }
                    found=true;
                    break;
                } catch (PackageManager.NameNotFoundException nnfe) {
                }
            }
            // Without a candidate, a generic call-button intent is used; it carries no component,
            // so no phone default is stored from it.
            baseIntent = new Intent();
            baseIntent.setAction(Intent.ACTION_CALL_BUTTON);
            if (found && aInfo != null) {
            	baseIntent = AppUtil.getIntent(aInfo.packageName, aInfo.name);
            }
            ComponentName cn =  baseIntent.getComponent();
            if(cn!=null){
            	cn.toString();
            	SettingData.setNotificationDockDefaultPhoneCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
            }
        } else if (packageName.equals("com.android.contacts")) {
        	baseIntent = new Intent(Intent.ACTION_VIEW);
        	baseIntent.setData(Contacts.People.CONTENT_URI);
        	ComponentName cn =  baseIntent.getComponent();
            if(cn!=null){
            	SettingData.setNotificationDockDefaultContactCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
            }
        } else if (packageName.equals("com.android.mms")) {
        		// Same search as the dialer branch, over messaging candidates.
        		ComponentName[] sms = {
        		new ComponentName("com.android.mms", "com.android.mms.ui.ConversationList"),
        		new ComponentName("com.android.mms", "om.yulong.android.mms.ui.MmsMainListFormActivity"),
        		new ComponentName("com.google.android.apps.messaging", "com.google.android.apps.messaging.ui.ConversationListActivity"),
        		new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity"),
        		new ComponentName("com.android.contacts", "com.android.mms.ui.ConversationList"),
        	};
                ActivityInfo aInfo = null;
                boolean find = false;
                for (int i = 0, length = sms.length; i < length; i++) {
                    ComponentName sms_pname = sms[i];
                    try {
                    	try {
                            aInfo = packageManager.getActivityInfo(sms_pname, 0);
                        } catch (PackageManager.NameNotFoundException nnfe) {
                            String[] packages = packageManager.currentToCanonicalPackageNames(new String[] { sms_pname.getPackageName() });
                            ComponentName newCn = new ComponentName(packages[0], sms_pname.getClassName());
                            aInfo = packageManager.getActivityInfo(newCn, 0);
                        }
                        find = true;
                        break;
                    } catch (PackageManager.NameNotFoundException nnfe) {
                        continue;
                    }
                }
                baseIntent = new Intent(Intent.ACTION_VIEW);
                baseIntent.setType("vnd.android-dir/mms-sms");
                // No candidate found: the APP_MESSAGING main intent is resolved. If the default
                // result is not in the matching list, a chooser would appear, so the single system
                // app is used instead when there is one.
                if (!find) {
                    Intent intent = null;
                        try {
                            intent = Intent.parseUri("#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_MESSAGING;end" , 0);
                        } catch (URISyntaxException mURISyntaxException) {
                            mURISyntaxException.printStackTrace();
                        }
                        if (intent != null) {
                            ResolveInfo resolveinfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            boolean found = false;
                            List<ResolveInfo> rList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            for (int k =0; k<rList.size(); k++) {
                                ResolveInfo info1 = (ResolveInfo)rList.get(k);
                                if (info1.activityInfo.name.equals(resolveinfo.activityInfo.name) &&
                                        info1.activityInfo.packageName.equals(resolveinfo.activityInfo.packageName)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                ResolveInfo systemInfo = getSingleSystemActivity(packageManager,rList);
                                if (systemInfo != null) {
                                    resolveinfo = systemInfo;
                                }
                            }
                            // Uses that package's launch intent, with new-task and reset flags, as
                            // the messaging intent.
                            baseIntent = packageManager.getLaunchIntentForPackage(resolveinfo.activityInfo.packageName);
                            if (baseIntent!=null) {
                                baseIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            }
                        }
                    }
              // A found candidate takes precedence over the intent built above.
              if(find&&aInfo!=null){
                    baseIntent = AppUtil.getIntent(aInfo.packageName, aInfo.name);
              }
            ComponentName cn =  baseIntent.getComponent();
            if(cn!=null){
            	SettingData.setNotificationDockDefaultMessageCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
            }
        } else if (packageName.equals("com.android.browser")) {
        	// Tried in order. Repeated entries only repeat a failed lookup, so the order alone
        	// decides which browser wins.
        	ComponentName[] browser = {
	 		new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"),
	 		new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"),
	 		new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
	 		new ComponentName("com.android.browser", "com.android.browser.BrowserActivityWithLauncher"),
	 		new ComponentName("me.android.browser", "me.android.browser.BrowserActivity"),
	 		new ComponentName("com.asus.browser", "com.android.browser.BrowserActivity"),
	 		new ComponentName("com.lenovo.browser", "com.lenovo.browser.BrowserActivity"),
	 		new ComponentName("cn.miren.browser", "cn.miren.browser.ui.BrowserActivity"),
            new ComponentName("com.ios.browser", "com.ios.browser.activities.BrowserActivity"),
            new ComponentName("com.android.browser", "com.opera.android.OupengStartActivity"),
            new ComponentName("com.htc.sense.browser", "com.htc.sense.browser.BrowserActivity"),
            new ComponentName("com.lenovo.FileBrowser", "com.lenovo.FileBrowser.FileBrowserActivity"),
            new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"),
            new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
            new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
            new ComponentName("de.example.aospinstaller", "de.example.aospinstaller.AOSPBrowserInstaller"),
            new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"),
        };

        ActivityInfo aInfo = null;
        boolean find=false;
        for(int i=0;i<browser.length;i++){
            ComponentName cn = browser[i];
            try {
                try {
                    aInfo = packageManager.getActivityInfo(cn, 0);
                } catch (PackageManager.NameNotFoundException nnfe) {
                    String[] packages = packageManager.currentToCanonicalPackageNames(new String[] { cn.getPackageName() });
                    ComponentName newCn = new ComponentName(packages[0], cn.getClassName());
                    aInfo = packageManager.getActivityInfo(newCn, 0);
                }
                find=true;
                break;
            } catch (PackageManager.NameNotFoundException nnfe) {
            }
        }
        // Fallback when no candidate resolves: a generic view intent for an http URI, which any
        // browser can handle.
        baseIntent = new Intent(Intent.ACTION_VIEW);
        baseIntent.addCategory(Intent.CATEGORY_DEFAULT);
        baseIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        baseIntent.setDataAndType(Uri.parse("http://"),null);
        if (find && aInfo != null) {
        	baseIntent = AppUtil.getIntent(aInfo.packageName, aInfo.name);
        }
        ComponentName cn =  baseIntent.getComponent();
        if(cn!=null){
        	SettingData.setNotificationDockDefaultBrowserCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
        }
        } else if (packageName.equals("com.android.camera")) {
            baseIntent = AppUtil.getCameraIntent(packageManager);
            ComponentName cn =  baseIntent.getComponent();
            if(cn!=null){
            	SettingData.setNotificationDockDefaultCameraCom(mContext,cn.getPackageName()+";"+cn.getClassName()+";");
            }
        } else if (packageName.equals("com.google.android.gm")) {
        	baseIntent = AppUtil.getEmailIntent(packageManager);
        } else if (packageName.equals("com.android.gallery3d")) {
        	baseIntent = AppUtil.getGalleryIntent(packageManager);
        } else if (packageName.equals("com.android.calendar")) {
        	baseIntent = AppUtil.getCalenderIntent(packageManager);
        } else if (packageName.equals("com.android.deskclock")) {
        	baseIntent = ClockView.resolveClockIntent(mContext);
        } else if (packageName.equals("com.android.calculator2")) {
        	baseIntent = AppUtil.getCalculatorIntent(packageManager);
        } else {
        	// An unknown package leaves baseIntent null, so the method returns null.
        	baseIntent = null;
        }

        // Selects which dock default the final switch stores; it stays -1, storing nothing, unless
        // the contacts check sets it.
        int type = -1;
        // For contacts, the resolved activity is compared with the stored phone default as
        // "package;class;". If nothing resolved or it matches, the camera intent replaces it and
        // type becomes 4.
        if (packageName.equals("com.android.contacts")) {
        	ResolveInfo resolveinfo = null;
            String pkName = "";
            try {
                resolveinfo = packageManager.resolveActivity(baseIntent, PackageManager.MATCH_DEFAULT_ONLY);
                List<ResolveInfo> rList = packageManager.queryIntentActivities(baseIntent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean isResolver = wouldLaunchResolverActivity(resolveinfo, rList);

                if (isResolver) {
                    resolveinfo = getSingleSystemActivity(packageManager,rList);
                    if (resolveinfo == null) {
                        resolveinfo = null;
                    }
                }

                if(resolveinfo!=null) {
                    info = resolveinfo.activityInfo;
                } else {
                    info = null;
                }

                if(info!=null){
                    pkName = info.packageName+";"+info.name+";";
                }
            } catch (Exception ex) {
            }
            String packageString = SettingData.getNotificationDockDefaultPhoneCom(mContext);
            if (TextUtils.isEmpty(pkName) || TextUtils.equals(packageString, pkName)) {
            	baseIntent = AppUtil.getCameraIntent(packageManager);
            	type = 4;
            }
        }

        if (baseIntent != null) {
        	// Resolves the final intent. If a chooser would appear, the sole system activity is
        	// used, or null when there is none or more than one.
        	ResolveInfo resolveinfo = packageManager.resolveActivity(baseIntent, PackageManager.MATCH_DEFAULT_ONLY);
        	List<ResolveInfo> rList = packageManager.queryIntentActivities(baseIntent, PackageManager.MATCH_DEFAULT_ONLY);
      	boolean isResolver = wouldLaunchResolverActivity(resolveinfo, rList);
  		if(isResolver){
            resolveinfo = getSingleSystemActivity(packageManager,rList);
            if(resolveinfo == null){
        		resolveinfo = null;
        	}
  		}
        	// When nothing resolves, info keeps any value set in the contacts block above, or
        	// stays null.
        	if(resolveinfo != null)
        	info = resolveinfo.activityInfo;

        	switch(type){
        	case 0:
        		SettingData.setNotificationDockDefaultPhoneCom(mContext,info.packageName+";"+info.name+";");
        		break;
        	case 1:
        		SettingData.setNotificationDockDefaultContactCom(mContext,info.packageName+";"+info.name+";");
        		break;
        	case 2:
        		SettingData.setNotificationDockDefaultMessageCom(mContext,info.packageName+";"+info.name+";");
        		break;
        	case 3:
        		SettingData.setNotificationDockDefaultBrowserCom(mContext,info.packageName+";"+info.name+";");
        		break;
        	case 4:
        		SettingData.setNotificationDockDefaultCameraCom(mContext,info.packageName+";"+info.name+";");
        		break;
        	}
        }
        return info;
    }

    /**
     * resolveActivity returns the chooser itself when several activities match equally. The
     * chooser is absent from the query list, so a resolved entry not found in the list by class
     * and package means a chooser. An empty list returns true.
     */
    public static boolean wouldLaunchResolverActivity(ResolveInfo resolved, List<ResolveInfo> rList) {
        for (int i = 0; i<rList.size(); i++) {
            ResolveInfo info1 = (ResolveInfo)rList.get(i);
            if (info1.activityInfo.name.equals(resolved.activityInfo.name) &&
                    info1.activityInfo.packageName.equals(resolved.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the only candidate whose app has FLAG_SYSTEM. Zero system apps, two or more, or any
     * failed package lookup returns null. Example: [user app, system A] returns A; [system A,
     * system B] returns null.
     */
    public static ResolveInfo getSingleSystemActivity(
            PackageManager packageManager, List<ResolveInfo> rList) {
        int size = rList.size();
        ResolveInfo resolveF = null;
        boolean found = true;
        for (int i = 0; i < size; i++) {
            try {
                // A package the manager cannot find ends the scan and makes the result null.
                ApplicationInfo info = packageManager.getApplicationInfo(rList.get(i).activityInfo.packageName, 0);
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    if (resolveF==null) {
                        resolveF = rList.get(i);
                    } else {
                        found = false;
                        break;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                found = false;
                break;
            }
        }
        if (found) return resolveF;
        return null;
    }

    /**
     * Rewrites itemType 1 shortcuts whose intent views a contact, or opens one through
     * QUICK_CONTACT, into a QUICK_CONTACT intent. Returns false only when the query gives no
     * cursor or an SQLException aborts the batch; rows that fail to parse are logged and skipped.
     */
    private boolean updateContactsShortcuts(SQLiteDatabase db) {
        final String selectWhere = LauncherProvider.buildOrWhereString(new int[] { 1 });

        Cursor c = null;
        db.beginTransaction();
        try {
            c = db.query(LauncherProvider.TABLE_FAVORITES,
                new String[] { "_id", "intent" },
                selectWhere, null, null, null, null);
            if (c == null) return false;

            int idIndex = c.getColumnIndex("_id");
            int intentIndex = c.getColumnIndex("intent");
            while (c.moveToNext()) {
                long favoriteId = c.getLong(idIndex);
                String intentUri = c.getString(intentIndex);
                if (intentUri != null) {
                    try {
                        final Intent intent = Intent.parseUri(intentUri, 0);
                        intent.toString();
                        Uri uri = intent.getData();
                        if (uri != null) {
                            final String data = uri.toString();
                            if ((Intent.ACTION_VIEW.equals(intent.getAction()) ||
                                    "com.android.contacts.action.QUICK_CONTACT".equals(
                                            intent.getAction())) &&
                                (data.startsWith("content://contacts/people/") ||
                                 data.startsWith("content://com.android.contacts/contacts/lookup/"))) {

                                Intent newIntent = new Intent("com.android.contacts.action.QUICK_CONTACT");
                                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                                                   Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                newIntent.putExtra("com.model.creative.launcher.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION", true);
                                // The data must be set first because resolveType reads it to look
                                // up the MIME type; setDataAndType then stores that URI and type
                                // together.
                                newIntent.setData(uri);
                                // Determine the type and also put that in the shortcut
                                newIntent.setDataAndType(uri, newIntent.resolveType(mContext));

                                final ContentValues values = new ContentValues();
                                values.put("intent", newIntent.toUri(0));

                                String updateWhere = "_id=" + favoriteId;
                                // Runs inside the open transaction, so an SQLException later rolls
                                // back every rewrite.
                                db.update(LauncherProvider.TABLE_FAVORITES, values, updateWhere, null);
                            }
                        }
                    } catch (RuntimeException ex) {
                        android.util.Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", ex);
                    } catch (URISyntaxException e) {
                        android.util.Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", e);
                    }
                }
            }

            db.setTransactionSuccessful();
        } catch (SQLException ex) {
            return false;
        } finally {
            db.endTransaction();
            if (c != null) {
                c.close();
            }
        }

        return true;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void convertWidgets(SQLiteDatabase db) {
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(mContext);
        // 1002: legacy camera widget, 1001: legacy search widget
        final int[] bindSources = new int[] {
                1002,
                1001,
        };

        // Builds a where clause matching the itemType values listed above.
        final String selectWhere = LauncherProvider.buildOrWhereString(bindSources);

        Cursor c = null;

        db.beginTransaction();
        try {
            // Select and iterate through each matching widget
            c = db.query(LauncherProvider.TABLE_FAVORITES,
                    new String[] { "_id", "itemType" }, selectWhere,
                    null, null, null, null);

            final ContentValues values = new ContentValues();
            while (c != null && c.moveToNext()) {
                long favoriteId = c.getLong(0);
                int favoriteType = c.getInt(1);

                // Allocate and update database with new appWidgetId
                try {
                    // A failure to allocate, update or bind only skips that row; the other rows
                    // still commit.
                    int appWidgetId = mAppWidgetHost.allocateAppWidgetId();

                    values.clear();
                    values.put("itemType", 4);
                    values.put("appWidgetId", appWidgetId);

                    // Original widgets might not have valid spans when upgrading
                    if (favoriteType == 1001) {
                        // Search widgets become 4 by 1; every other converted widget becomes 2 by
                        // 2.
                        values.put("spanX", 4);
                        values.put("spanY", 1);
                    } else {
                        values.put("spanX", 2);
                        values.put("spanY", 2);
                    }

                    String updateWhere = "_id=" + favoriteId;
                    db.update(LauncherProvider.TABLE_FAVORITES, values, updateWhere, null);

                    if (favoriteType == 1002) {
                        // The bind result is not checked; a denied bind leaves the row pointing at
                        // an unbound widget id.
                        widgetManager.bindAppWidgetIdIfAllowed(
                                appWidgetId, new ComponentName("com.android.camera",
                                        "com.android.camera.PhotoAppWidgetProvider"));
                    } else if (favoriteType == 1001) {
                        widgetManager.bindAppWidgetIdIfAllowed(
                                appWidgetId, getSearchWidgetProvider());
                    }
                } catch (RuntimeException ex) {
                    android.util.Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", ex);
                }
            }

            db.setTransactionSuccessful();
        } catch (SQLException ex) {
        } finally {
            db.endTransaction();
            if (c != null) {
                c.close();
            }
        }

        // Update max item id
        mMaxItemId = initializeMaxItemId(db);
    }

    /**
     * Allocates a host widget id, inserts the row, binds the provider and, when extras are given,
     * broadcasts them for configuration. A true result means the row was inserted; the bind's
     * result does not change it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private boolean addAppWidget(SQLiteDatabase db, ContentValues values, ComponentName cn,
            int spanX, int spanY, Bundle extras) {
        final Context context = mContext;
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

        boolean allocatedAppWidgets = false;
        int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

        try {
            // The widget id is allocated before the insert so the row can store it. If the insert
            // fails, the id is freed at once.
            appWidgetId = mAppWidgetHost.allocateAppWidgetId();

            values.put("itemType", 4);
            values.put("spanX", spanX);
            values.put("spanY", spanY);
            values.put("appWidgetId", appWidgetId);
            // A null cn throws NullPointerException here, which the catch below handles by freeing
            // the allocated id.
            values.put("appWidgetProvider", cn.flattenToString());

            // Get a new ID
            long id = generateNewItemId();
            values.put("_id", id);
            // Insert new entry to db
            if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
                mAppWidgetHost.deleteAppWidgetId(appWidgetId);
                return false;
            }
            allocatedAppWidgets = true;

            widgetManager.bindAppWidgetIdIfAllowed(appWidgetId, cn);
            if (extras != null && !extras.isEmpty()) {

                // Sent only when extras exist, with an explicit component and package, so the
                // widget's provider can apply the XML extras to the new widget id.
                Intent packageIntent = new Intent("com.android.launcher.action.APPWIDGET_DEFAULT_WORKSPACE_CONFIGURE");
                packageIntent.setComponent(cn);
                packageIntent.putExtras(extras);
                packageIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                packageIntent.setPackage("com.model.creative.launcher");
                mContext.sendBroadcast(packageIntent);
            }
        } catch (RuntimeException ex) {
            android.util.Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", ex);
            // The id is freed only before the row exists; after a successful insert the row keeps
            // its id even if a later step throws.
            if (!allocatedAppWidgets && appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            }
        }

        return allocatedAppWidgets;
    }

    /**
     * Checks that the widget receiver exists, directly or under its canonical package name. It
     * then reads the child extra tags into a Bundle and inserts through the other addAppWidget. An
     * extra without a key or value, or any other child tag, returns false with no row inserted.
     */
    private boolean addAppWidget(XmlResourceParser parser, AttributeSet attrs, SQLiteDatabase db,
            ContentValues values, TypedArray a, PackageManager packageManager)
            throws XmlPullParserException, IOException {
		String packageName = a.getString(4);
		String className = a.getString(0);

		if (packageName == null || className == null) {
			return false;
		}

		boolean hasPackage = true;
		ComponentName cn = new ComponentName(packageName, className);
		try {
			packageManager.getReceiverInfo(cn, 0);
		} catch (Exception e) {
			String[] packages = packageManager.currentToCanonicalPackageNames(new String[] { packageName });
			cn = new ComponentName(packages[0], className);
			try {
				packageManager.getReceiverInfo(cn, 0);
			} catch (Exception e1) {
				hasPackage = false;
			}
		}

		if (hasPackage) {

			// Spans default to 0 here, unlike the default of 1 that loadFavorites reads for
			// folders and occupancy.
			int spanX = a.getInt(6, 0);
			int spanY = a.getInt(7, 0);

			// Read extra data
			final Bundle extras = new Bundle();
			int widgetDepth = parser.getDepth();
			int type;
			// Consumes the widget's children up to its own end tag before the insert.
			while ((type = parser.next()) != XmlPullParser.END_TAG
					|| parser.getDepth() > widgetDepth) {

				if (type != XmlPullParser.START_TAG) {
					continue;
				}

				TypedArray ar = mContext.obtainStyledAttributes(attrs,
						R.styleable.Extra);

				if ("extra".equals(parser.getName())) {
					final String key = ar.getString(0);
					final String value = ar.getString(1);
					if (key != null && value != null) {
						extras.putString(key, value);
					} else {
						BindingLog.reportError("Widget extras must have a key and value");
						ar.recycle();
						return false;
					}
					ar.recycle();
				} else {
					BindingLog.reportError(
							"Widgets can contain only extras");
					ar.recycle();
					return false;
				}
			}

			// The extras go along only to be broadcast to the provider; the row itself does not
			// store them.
			return addAppWidget(db, values, cn,
					spanX, spanY, extras);
		}

        return false;
    }

    /**
     * Inserts an itemType 5 row whose appWidgetId comes from attribute 10, not from the widget
     * host. Spans default to 0. Returns true after any insert attempt that does not throw.
     */
    private boolean addKKWidget(SQLiteDatabase db, ContentValues values, TypedArray a) {
        int spanX = a.getInt(6, 0);
        int spanY = a.getInt(7, 0);
        a.getInt(11, 0);
        int widgetId = a.getInt(10, 0);
        try {
            values.put("itemType", 5);
            values.put("spanX", spanX);
            values.put("spanY", spanY);
            values.put("appWidgetId", widgetId);

            long id = generateNewItemId();
            // 8032: the clock widget
            if (widgetId == 8032) {
                // The clock widget's new row id is kept in a LauncherProvider static and tagged
                // with the CLOCK category.
                LauncherProvider.COMPOSE_WIDGET_ID = (int)id;
                CalendarWidgets.setWidgetCategory(mContext, (int)id, WidgetType.CLOCK.name());
            }
            values.put("_id", id);
            LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values);
            return true;
        } catch (RuntimeException ex) {
            android.util.Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", ex);
        }
        return false;
    }

    private long addUriShortcut(SQLiteDatabase db, ContentValues values,
            TypedArray a) {
        final Context context = mContext;
        final Resources r = context.getResources();

        final int iconResId = a.getResourceId(3, 0);
        final int titleResId = a.getResourceId(8, 0);

        Intent intent;
        String uri;
        try {
            uri = "com.model.creative.launcher" + a.getString(9);
        	intent = Intent.parseUri(uri,0);
            if (iconResId == 0 || titleResId == 0) {
                return -1;
            }
        } catch (URISyntaxException e) {
            return -1;
        }
        long id = generateNewItemId();
        // The flags replace any parsed from the URI, leaving only new-task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        values.put("intent", intent.toUri(0));
        values.put("title", r.getString(titleResId));
        values.put("itemType", 1);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("iconType", 0);
        values.put("iconPackage", context.getPackageName());
        values.put("iconResource", r.getResourceName(iconResId));
        values.put("_id", id);

        if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) < 0) {
            values.toString();
            return -1;
        }
        return id;
    }

    /**
     * Inserts a folder row with itemType 2. An insert result of 0 also counts as failure here,
     * while the other helpers reject only negative results.
     */
    private long addFolder(SQLiteDatabase db, ContentValues values) {
        values.put("itemType", 2);
        long id = generateNewItemId();
        values.put("_id", id);
        if (LauncherProvider.dbInsertAndCheck(db, LauncherProvider.TABLE_FAVORITES, values) <= 0) {
            return -1;
        } else {
            return id;
        }
    }

    /**
     * Looks the name up in sqlite_master. getReadableDatabase opens the database, which can run
     * onCreate or onUpgrade first. Below Jelly Bean the check always reports true, so the
     * constructor never recreates tables there.
     */
    private boolean tableExists(String table) {
        if (Utilities.ATLEAST_JB) {
            SQLiteDatabase db = getReadableDatabase();
            Cursor c = db.query(true, "sqlite_master", new String[] { "tbl_name" }, "tbl_name = ?",
                    new String[] { table }, null, null, null, null, null);
            try {
                return c.getCount() > 0;
            } finally {
                c.close();
            }
        } else {
            return true;
        }
    }

}
