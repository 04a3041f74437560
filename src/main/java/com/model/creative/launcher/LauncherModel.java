package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.model.creative.launcher.mode.BgDataModel;
import com.model.creative.launcher.util.LongArrayMap;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the home screen from launcher.db and the installed apps on a worker thread, keeps them in
 * sBgDataModel, and binds them to the launcher on the main thread. Also writes item changes back
 * to the database.
 */
public class LauncherModel {
    public static final Object sBgLock = new Object();
    public static final BgDataModel sBgDataModel = new BgDataModel();
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    private static final Handler sWorker = new Handler(sWorkerThread.getLooper());

    private final LauncherAppState mApp;
    public final IconCache mIconCache;
    /** Icon caches of icon themes, by theme package, for previews of a theme not yet applied. */
    public static final HashMap<String, IconCache> mThemePackages = new HashMap<>();
    /** The colour-adapter drawable standing for a theme's icon drawable, by drawable name. */
    public static final HashMap<String, String> wallAdapterResourceName = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeakReference<LauncherModel$Callbacks> mCallbacks;
    /** The installed launchable apps, as last loaded. */
    public final AllAppsList mBgAllAppsList = new AllAppsList();
    private volatile boolean mStopped;
    private volatile boolean mLoadingWorkspace;

    LauncherModel(LauncherAppState app, IconCache iconCache) {
        mApp = app;
        mIconCache = iconCache;
    }

    /** Sets the launcher that the next load binds to. */
    public void initialize(LauncherModel$Callbacks callbacks) {
        synchronized (sBgLock) {
            mCallbacks = new WeakReference<>(callbacks);
        }
    }

    public static WeakReference<LauncherModel$Callbacks> getCallbacksRef(LauncherModel model) {
        return model.mCallbacks;
    }

    public static Handler getHandler(LauncherModel model) {
        return model.mHandler;
    }

    public static LauncherAppState getApp(LauncherModel model) {
        return model.mApp;
    }

    public static Object getLock(LauncherModel model) {
        return sBgLock;
    }

    /** The widgets that can be added, as last read (empty until updateAndClone reads them). */
    private final com.model.creative.launcher.mode.WidgetsModel mBgWidgetsModel =
            new com.model.creative.launcher.mode.WidgetsModel();

    public com.model.creative.launcher.mode.WidgetsModel getWidgetModel() {
        return mBgWidgetsModel;
    }

    public static com.model.creative.launcher.mode.WidgetsModel getBgWidgetsModel(LauncherModel model) {
        return model.mBgWidgetsModel;
    }

    /** Runs r on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(LauncherModel model, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            model.mHandler.post(r);
        }
    }

    /** Newest install first. */
    public static final Comparator<ItemInfo> APP_INSTALL_TIME_DES_COMPARATOR = new LauncherModel$20();
    /** Oldest install first. */
    public static final Comparator<ItemInfo> APP_INSTALL_TIME_ASC_COMPARATOR = new LauncherModel$21();
    /** By icon colour. */
    public static final Comparator<ItemInfo> APP_COLOR_COMPARATOR = new LauncherModel$22();

    /**
     * Orders by label as the user's locale sorts them, Chinese labels by their pinyin; equal
     * labels by component.
     */
    public static Comparator<ItemInfo> getAppNameComparator() {
        return new LauncherModel$19(Collator.getInstance());
    }

    /** Loads on the worker thread, then binds to the current callbacks. */
    public void startLoader() {
        mStopped = false;
        mLoadingWorkspace = true;
        sWorker.post(() -> {
            loadAllApps();
            loadWorkspace();
            if (!mStopped) {
                bindAll();
            }
            mLoadingWorkspace = false;
        });
    }

    /** True from startLoader until the loaded home screen has been handed to the launcher. */
    public boolean isLoadingWorkspace() {
        return mLoadingWorkspace;
    }

    /**
     * Reads the widgets that can be added again on the worker (LauncherModel$15) and binds them to
     * the launcher; bindFirst binds the list last read at once.
     */
    public void loadAndBindWidgets(Launcher callbacks, boolean bindFirst) {
        sWorker.post(new LauncherModel$15(this, bindFirst, callbacks));
    }

    /** Binds the widgets on the main thread, while the launcher is still the one the model binds to. */
    void bindWidgetsModel(Launcher callbacks, com.model.creative.launcher.mode.WidgetsModel model) {
        mHandler.post(new LauncherModel$14(this, callbacks, model));
    }

    /** Runs r on the loader's worker thread. */
    static void runOnWorkerThread(Runnable r) {
        sWorker.post(r);
    }

    public void stopLoader() {
        mStopped = true;
    }

    private void loadAllApps() {
        Context context = mApp.getContext();
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = pm.queryIntentActivities(main, 0);
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo ri : infos) {
            ComponentName cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            long installTime = 0;
            try {
                PackageInfo pi = pm.getPackageInfo(cn.getPackageName(), 0);
                installTime = pi.firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                // keeps 0
            }
            apps.add(new AppInfo(cn, mIconCache.getTitle(cn), mIconCache.getIcon(cn), installTime));
        }
        java.util.Collections.sort(apps, getAppNameComparator());
        synchronized (sBgLock) {
            mBgAllAppsList.clear();
            for (AppInfo app : apps) {
                mBgAllAppsList.add(app);
            }
            mBgAllAppsList.added.clear();
        }
    }

    private AppInfo findApp(ComponentName cn) {
        for (AppInfo app : mBgAllAppsList.data) {
            if (app.componentName.equals(cn)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Reads favorites and workspaceScreens into sBgDataModel. An app whose activity is no longer
     * installed is left out and its row deleted.
     */
    private void loadWorkspace() {
        Context context = mApp.getContext();
        LauncherProvider provider = LauncherAppState.getLauncherProvider();
        if (provider != null) {
            provider.loadDefaultFavoritesIfNecessary();
        }
        ContentResolver cr = context.getContentResolver();
        ArrayList<Long> removed = new ArrayList<>();
        synchronized (sBgLock) {
            sBgDataModel.clear();
            Cursor screens = cr.query(LauncherSettings.WorkspaceScreens.CONTENT_URI, null, null,
                    null, "screenRank");
            if (screens == null) {
                // No provider answers (the application is going away, as between tests): nothing
                // is read, and the worker thread lives on for the next application.
                return;
            }
            try {
                while (screens.moveToNext()) {
                    sBgDataModel.workspaceScreens.add(screens.getLong(screens.getColumnIndexOrThrow("_id")));
                }
            } finally {
                screens.close();
            }
            Cursor c = cr.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
            ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
            try {
                while (c.moveToNext()) {
                    ItemInfo item = readItem(c, context);
                    if (item == null) {
                        removed.add(c.getLong(c.getColumnIndexOrThrow("_id")));
                        continue;
                    }
                    sBgDataModel.itemsIdMap.put(item.id, item);
                    if (item instanceof FolderInfo) {
                        sBgDataModel.folders.put(item.id, (FolderInfo) item);
                        ((FolderInfo) item).isMostusefolder = FolderInfo.isMostUseFolder(context, item.id);
                    }
                    if (item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP
                            || item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                        if (item instanceof LauncherAppWidgetInfo) {
                            sBgDataModel.appWidgets.add((LauncherAppWidgetInfo) item);
                        } else {
                            sBgDataModel.workspaceItems.add(item);
                        }
                    } else if (item instanceof ShortcutInfo) {
                        inFolders.add((ShortcutInfo) item);
                    }
                }
            } finally {
                c.close();
            }
            for (ShortcutInfo info : inFolders) {
                FolderInfo folder = sBgDataModel.folders.get(info.container);
                if (folder != null) {
                    folder.add(info);
                }
            }
        }
        for (long id : removed) {
            cr.delete(LauncherSettings.Favorites.getContentUri(id), null, null);
        }
    }

    private ItemInfo readItem(Cursor c, Context context) {
        int itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
        ItemInfo item;
        switch (itemType) {
            case LauncherSettings.Favorites.ITEM_TYPE_APPLICATION:
            case LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT: {
                Intent intent;
                try {
                    intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow("intent")), 0);
                } catch (URISyntaxException | NullPointerException e) {
                    return null;
                }
                ShortcutInfo info = new ShortcutInfo();
                info.itemType = itemType;
                info.intent = intent;
                if (itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION) {
                    AppInfo app = intent.getComponent() == null ? null : findApp(intent.getComponent());
                    if (app == null) {
                        return null;
                    }
                    info.title = app.title;
                    info.mIcon = app.iconBitmap;
                    info.componentName = app.componentName;
                } else {
                    info.title = c.getString(c.getColumnIndexOrThrow("title"));
                    byte[] data = c.getBlob(c.getColumnIndexOrThrow("icon"));
                    Bitmap icon = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    String iconResource = c.getString(c.getColumnIndexOrThrow("iconResource"));
                    if (icon == null && iconResource != null) {
                        icon = loadIconResource(context, iconResource);
                    }
                    if (icon == null && intent.getComponent() != null) {
                        icon = mIconCache.getIcon(intent.getComponent());
                    }
                    info.mIcon = icon;
                    // An icon the user gave the item (iconType 1), which icon themes leave alone.
                    info.customIcon = data != null && c.getInt(c.getColumnIndexOrThrow("iconType")) == 1;
                }
                item = info;
                break;
            }
            case LauncherSettings.Favorites.ITEM_TYPE_FOLDER:
            case -4: { // the private folder (Launcher.addPrivateFolder)
                FolderInfo folder = new FolderInfo();
                folder.itemType = itemType;
                folder.title = c.getString(c.getColumnIndexOrThrow("title"));
                // A folder icon of the user's own (quick action 105) is a bitmap in the icon column.
                if (c.getInt(c.getColumnIndexOrThrow("iconType")) == 1) {
                    byte[] data = c.getBlob(c.getColumnIndexOrThrow("icon"));
                    folder.bitmapIcon = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                    folder.customIcon = folder.bitmapIcon != null;
                }
                item = folder;
                break;
            }
            case LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET:
            case LauncherSettings.Favorites.ITEM_TYPE_CUSTOM_APPWIDGET: {
                String provider = c.getString(c.getColumnIndexOrThrow("appWidgetProvider"));
                LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(
                        c.getInt(c.getColumnIndexOrThrow("appWidgetId")),
                        provider == null ? null : ComponentName.unflattenFromString(provider));
                widget.itemType = itemType;
                item = widget;
                break;
            }
            default:
                return null;
        }
        item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
        item.container = c.getLong(c.getColumnIndexOrThrow("container"));
        item.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
        item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
        item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
        // Chooser shortcuts of the default dock are stored with spans of 0; a view takes a cell.
        item.spanX = Math.max(1, c.getInt(c.getColumnIndexOrThrow("spanX")));
        item.spanY = Math.max(1, c.getInt(c.getColumnIndexOrThrow("spanY")));
        if (item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
            Hotseat.decodeScreenIdAndPageId(item);
        }
        return item;
    }

    /** The icon of a shortcut stored as a resource name of this app, e.g. "pkg:drawable/x". */
    private Bitmap loadIconResource(Context context, String resourceName) {
        int id = context.getResources().getIdentifier(resourceName, null, null);
        if (id == 0) {
            return null;
        }
        return Utilities.createIconBitmap(context.getResources().getDrawable(id, null), context);
    }

    /** Hands the loaded model to the launcher on the main thread, if it is still the current one. */
    private void bindAll() {
        final ArrayList<Long> screens;
        final ArrayList<ItemInfo> items;
        final ArrayList<LauncherAppWidgetInfo> widgets;
        final LongArrayMap<FolderInfo> folders;
        final ArrayList<AppInfo> apps;
        synchronized (sBgLock) {
            screens = new ArrayList<>(sBgDataModel.workspaceScreens);
            items = new ArrayList<>(sBgDataModel.workspaceItems);
            widgets = new ArrayList<>(sBgDataModel.appWidgets);
            folders = sBgDataModel.folders.clone();
            apps = new ArrayList<>(mBgAllAppsList.data);
        }
        final LauncherModel$Callbacks callbacks = mCallbacks != null ? mCallbacks.get() : null;
        if (!(callbacks instanceof Launcher)) {
            return;
        }
        mHandler.post(() -> {
            if (mCallbacks == null || mCallbacks.get() != callbacks) {
                return;
            }
            Launcher launcher = (Launcher) callbacks;
            launcher.startBinding();
            launcher.bindScreens(screens);
            new Launcher$101(launcher, folders).run();
            launcher.bindItems(items);
            for (LauncherAppWidgetInfo widget : widgets) {
                if (widget.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET) {
                    new Launcher$102(launcher, widget).run();
                } else if (widget.providerName != null) {
                    // The launcher's own widgets: by their class, else by their widget kind.
                    new Launcher$104(launcher, widget).run();
                } else {
                    launcher.bindKKWidget(widget);
                }
            }
            launcher.bindAllApplications(apps);
            new Launcher$105(launcher, false).run();
        });
    }

    /** bindAll hands every page over in one pass, so no page is left to bind after the first. */
    void bindRemainingSynchronousPages() {
    }

    /** Gives the item a new id and inserts it at the given place. */
    public static void addItemToDatabase(Context context, ItemInfo item, long container,
            long screenId, int cellX, int cellY) {
        item.container = container;
        item.cellX = cellX;
        item.cellY = cellY;
        item.screenId = screenId;
        final ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        item.id = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewItemId();
        values.put("_id", item.id);
        final ContentResolver cr = context.getContentResolver();
        sWorker.post(() -> cr.insert(LauncherSettings.Favorites.CONTENT_URI, values));
        synchronized (sBgLock) {
            sBgDataModel.itemsIdMap.put(item.id, item);
            if (item instanceof FolderInfo) {
                sBgDataModel.folders.put(item.id, (FolderInfo) item);
            }
            if (container == LauncherSettings.Favorites.CONTAINER_DESKTOP
                    || container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                sBgDataModel.workspaceItems.add(item);
            }
        }
    }

    public static void deleteItemFromDatabase(Context context, final ItemInfo item) {
        final ContentResolver cr = context.getContentResolver();
        sWorker.post(() -> cr.delete(LauncherSettings.Favorites.getContentUri(item.id), null, null));
        synchronized (sBgLock) {
            sBgDataModel.itemsIdMap.remove(item.id);
            sBgDataModel.folders.remove(item.id);
            sBgDataModel.workspaceItems.remove(item);
        }
    }

    /** Deletes the folder and every item in it from launcher.db and from the loaded model. */
    public static void deleteFolderContentsFromDatabase(Context context, final FolderInfo info) {
        final ContentResolver cr = context.getContentResolver();
        sWorker.post(new LauncherModel$13(cr, info, context.getApplicationContext(), null));
        synchronized (sBgLock) {
            sBgDataModel.itemsIdMap.remove(info.id);
            sBgDataModel.workspaceItems.remove(info);
            sBgDataModel.folders.remove(info.id);
            for (ShortcutInfo item : info.contents) {
                sBgDataModel.itemsIdMap.remove(item.id);
            }
        }
    }

    /** The icons the loaded items have in launcher.db, by item. */
    static final java.util.HashMap<Object, byte[]> sBgDbIconCache = new java.util.HashMap<>();

    /** Forgets the dock swipe up and down actions saved for the item (DockGesturesInfo$3). */
    static void checkRemoveSmallGuestureSave(Context context, long id) {
        String saved = com.model.creative.launcher.setting.data.SettingData.getDockAppUpAndDown(context);
        String[] entries = saved.split("::");
        StringBuilder kept = new StringBuilder();
        // groups of five: id::direction::gesture::app::shortcutIntent
        for (int i = 0; i + 4 < entries.length; i += 5) {
            if (!entries[i].equals(String.valueOf(id))) {
                for (int j = i; j < i + 5; j++) {
                    kept.append(entries[j]).append("::");
                }
            }
        }
        if (kept.length() != saved.length()) {
            com.model.creative.launcher.setting.data.SettingData.setDockAppUpAndDown(context, kept.toString());
        }
    }

    /** Forgets the toolbox, most-used or classify folder id recorded for the deleted folder. */
    static void removeFolderKey(Context context, FolderInfo info) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(
                "com.model.creative.launcher.prefs", Context.MODE_PRIVATE);
        for (String key : new String[]{"key_toolbox_folder_id", "key_most_use_folder_id",
                "key_classify_folder_id_" + info.title}) {
            if (prefs.getLong(key, -1) == info.id) {
                prefs.edit().remove(key).commit();
            }
        }
    }

    /** Writes the item's position columns back to its row. */
    public static void updateItemInDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        sWorker.post(new LauncherModel$5(context.getContentResolver(), values, item.id));
    }

    // ---- launcher broadcasts: drawer folders, widget providers, item writes ----
    /** The folders of the app drawer, by id. */
    public static final java.util.HashMap<Long, ItemInfo> sAppsFolders = new java.util.HashMap<>();
    /** The installed widget providers, by package. */
    public static final WidgetCache sWidgetCache = new WidgetCache();

    /** Inserts the item when it has no row yet, else moves its row to the given place. */
    public static void addOrMoveItemInDatabase(Context context, ItemInfo item, long container,
            long screenId, int cellX, int cellY) {
        if (item.container == ItemInfo.NO_ID) {
            addItemToDatabase(context, item, container, screenId, cellX, cellY);
        } else {
            moveItemInDatabase(context, item, container, screenId, cellX, cellY);
        }
    }

    /** Writes the item's new place to its row. */
    public static void moveItemInDatabase(Context context, ItemInfo item, long container,
            long screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        updateItemInDatabase(context, item);
        synchronized (sBgLock) {
            if (container == LauncherSettings.Favorites.CONTAINER_DESKTOP
                    || container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                if (!sBgDataModel.workspaceItems.contains(item)) {
                    sBgDataModel.workspaceItems.add(item);
                }
            } else {
                sBgDataModel.workspaceItems.remove(item);
            }
        }
    }

    /** Writes the values to the row of the item with that id. */
    public static void updateItemInDatabaseHelper(Context context, ContentValues values, long id) {
        sWorker.post(new LauncherModel$5(context.getContentResolver(), values, id));
    }

    /**
     * Writes each values to the row of the item at the same index, at once (the caller is on the
     * worker thread). With updateModel the items also stand in the loaded model by id.
     */
    static void updateItemsInDatabaseHelper(Context context, ArrayList<ContentValues> valuesList,
            ArrayList<ItemInfo> items, boolean updateModel) {
        ContentResolver cr = context.getContentResolver();
        for (int i = 0; i < items.size(); i++) {
            ItemInfo item = items.get(i);
            cr.update(LauncherSettings.Favorites.getContentUri(item.id), valuesList.get(i), null, null);
            if (updateModel) {
                synchronized (sBgLock) {
                    sBgDataModel.itemsIdMap.put(item.id, item);
                }
            }
        }
    }

    /**
     * Keeps the loaded model in step with an item written back (LauncherModel$6): by its id, and
     * among the desktop's items while it stands on a page or in the dock.
     */
    static void updateItemArrays(long id, ItemInfo item, StackTraceElement[] stackTrace) {
        synchronized (sBgLock) {
            sBgDataModel.itemsIdMap.put(id, item);
            if (item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP
                    || item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                if (!sBgDataModel.workspaceItems.contains(item)) {
                    sBgDataModel.workspaceItems.add(item);
                }
            } else {
                sBgDataModel.workspaceItems.remove(item);
            }
        }
    }

    /**
     * The model holds this very item under its id (the caller holds sBgLock): another object there
     * is logged with the stack of the call that wrote the item.
     */
    static void checkItemInfoLocked(long itemId, ItemInfo item, StackTraceElement[] stackTrace) {
        ItemInfo modelItem = sBgDataModel.itemsIdMap.get(itemId);
        if (modelItem != null && modelItem != item) {
            RuntimeException e = new RuntimeException("item " + item + " is not the model's " + modelItem);
            if (stackTrace != null) {
                e.setStackTrace(stackTrace);
            }
            android.util.Log.e("LauncherModel", e.getMessage(), e);
        }
    }

    /** Stores the pages in this order (rank = index), replacing the stored order. */
    static void updateWorkspaceScreenOrder(Context context, ArrayList<Long> screens) {
        ContentResolver cr = context.getContentResolver();
        cr.delete(LauncherSettings.WorkspaceScreens.CONTENT_URI, null, null);
        for (int rank = 0; rank < screens.size(); rank++) {
            ContentValues values = new ContentValues();
            values.put("_id", screens.get(rank));
            values.put("screenRank", rank);
            cr.insert(LauncherSettings.WorkspaceScreens.CONTENT_URI, values);
        }
        synchronized (sBgLock) {
            sBgDataModel.workspaceScreens.clear();
            sBgDataModel.workspaceScreens.addAll(screens);
        }
    }

    /** The loaded items (on pages, in the dock and in folders) that start the component. */
    static ArrayList<ItemInfo> getItemInfoForComponentName(ComponentName cn) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        synchronized (sBgLock) {
            for (ItemInfo item : sBgDataModel.itemsIdMap) {
                Intent intent = item.getIntent();
                if (intent != null && cn.equals(intent.getComponent())) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** The loaded items (on pages, in the dock and in folders) that start an app of the package. */
    static ArrayList<ItemInfo> getItemInfoForPackageName(String packageName) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        synchronized (sBgLock) {
            for (ItemInfo item : sBgDataModel.itemsIdMap) {
                Intent intent = item.getIntent();
                if (intent != null && intent.getComponent() != null
                        && packageName.equals(intent.getComponent().getPackageName())) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /** An app's icon (not a shortcut the user or another app made) follows the app's label. */
    static boolean isShortcutInfoUpdateable(ItemInfo info) {
        if (info instanceof ShortcutInfo) {
            Intent intent = ((ShortcutInfo) info).intent;
            return info.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION
                    && intent != null && Intent.ACTION_MAIN.equals(intent.getAction())
                    && intent.getComponent() != null;
        }
        return false;
    }

    /**
     * The keypad search (QuickSearchLoader) matches against the model's app list each time it
     * searches, so no table of its own needs the app added or removed.
     */
    static void addOrRemoveAppFromT9Database(Context context, String packageName, boolean add) {
    }

    /**
     * Shows newly installed apps: in the drawer, and, where the desktop lists every app
     * (IS_IOS_LAUNCHER), as icons at the first free cells. Elsewhere new icons come from the
     * install session (SessionCommitReceiver), which asks the user's setting.
     */
    void addAndBindAddedApps(Context context, ArrayList<ItemInfo> workspaceApps,
            LauncherModel$Callbacks callbacks, ArrayList<AppInfo> allAppsApps) {
        if (!(callbacks instanceof Launcher)) {
            return;
        }
        Launcher launcher = (Launcher) callbacks;
        ArrayList<AppInfo> apps = new ArrayList<>(mBgAllAppsList.data);
        launcher.runOnUiThread(() -> {
            if (Utilities.IS_IOS_LAUNCHER) {
                for (ItemInfo app : workspaceApps) {
                    InstallShortcutReceiver.addToWorkspace(launcher, app.componentName);
                }
            }
            launcher.bindAllApplications(apps);
        });
    }

    /** The phone's common apps (dialer, messages, camera...), which fill a short most-used folder. */
    public static final ArrayList<ComponentName> sCommonAppsCN = new ArrayList<>();

    /** Drops the common apps that are no longer installed. */
    public void verityApplication() {
        android.content.pm.PackageManager pm = mApp.getContext().getPackageManager();
        synchronized (sCommonAppsCN) {
            for (int i = sCommonAppsCN.size() - 1; i >= 0; i--) {
                try {
                    pm.getActivityInfo(sCommonAppsCN.get(i), 0);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    sCommonAppsCN.remove(i);
                }
            }
        }
    }
}
