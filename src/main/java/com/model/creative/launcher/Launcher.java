package com.model.creative.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.util.LongArrayMap;
import com.model.creative.launcher.util.UIUtil;
import com.model.creative.launcher.widget.PendingAddWidgetInfo;
import com.model.creative.slidingmenu.BaseActivity;

import java.util.ArrayList;

import unnamed.WeatherUtils;

/**
 * The home screen activity: the desktop pages, the dock and the drag layer they sit in. It asks
 * LauncherModel to load launcher.db and the installed apps, and shows what the model binds.
 * Tapping an icon starts its app.
 */
public class Launcher extends BaseActivity implements ActivityContext, LauncherModel$Callbacks,
        View.OnClickListener, View.OnLongClickListener {
    /** Set by the application from the screen diagonal: 4 inches or less. */
    public static boolean isSmallPhone;
    /** All apps open by pulling up the dock rather than by a fling on a dock icon. */
    public static boolean ALL_APPS_PULL_UP;
    /** Set by the settings' edit-mode entry: the home screen enters edit mode when it resumes. */
    public static boolean sEditModeFromLauncherSetting;
    /** The drawer is shown in its night look (white section labels). */
    public static boolean DRAWER_NIGHT_MODE;
    /** The wallpaper part below the dock icons, when icons draw on a blurred background. */
    public static BitmapDrawable sBackgroundIconBelow;
    /** The store's themes and wallpapers suggested in the toolbox (LauncherActionTask kind 1). */
    public ArrayList<unnamed.ThemeItem> suggestThemeDataBeans;
    public ArrayList<unnamed.WallpaperItem2> suggestWallpaperBeans;

    private static final int APPWIDGET_HOST_ID = 1024;

    public Workspace mWorkspace;
    Hotseat mHotseat;
    DragLayer mDragLayer;
    private LauncherModel mModel;
    private IconCache mIconCache;
    private DeviceProfile mDeviceProfile;
    private LauncherAppWidgetHost mAppWidgetHost;
    private final ArrayList<AppInfo> mAllApps = new ArrayList<>();
    /** The apps the drawer lists: all apps but the hidden ones. */
    public final ArrayList<AppInfo> mDrawerShowApps = new ArrayList<>();
    /** The app library the drawer shows, made when the drawer first opens. */
    OSAppLibraryLayout mAppLibrary;
    private LongArrayMap<FolderInfo> mFolders = new LongArrayMap<>();
    private boolean mWorkspaceLoading = true;
    private DragController mDragController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The home screen hosts the sidebar: BaseActivity builds its sliding menu from this flag.
        isSideBar = true;
        super.onCreate(savedInstanceState);
        LauncherAppState app = LauncherAppState.getInstance(this);
        mDeviceProfile = app.getDynamicGrid().getDeviceProfile();
        mModel = app.getModel();
        mIconCache = app.getIconCache();
        mModel.initialize(this);
        mAppWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);
        mAppWidgetHost.startListening();
        // The blurred wallpaper that the widgets' blurred backgrounds (BlurDrawable) draw from.
        mBlurWallpaperProvider = new WeatherUtils(this);
        mBlurWallpaperProvider.refresh();
        // The photo widgets' picker: what is picked goes to the widget that asked (SwitchingHandler
        // kind 13).
        osPhotoPick = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(), new unnamed.SwitchingHandler(13, this));

        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = mDragLayer.findViewById(R.id.workspace);
        mWorkspace.setup(this, (PageIndicator) mDragLayer.findViewById(R.id.page_indicator));
        mHotseat = mDragLayer.findViewById(R.id.hotseat);
        mHotseat.setup(this);
        // A touch on the dock vibrates when the dock setting asks for it (Launcher$60 kind 0).
        mHotseat.setOnTouchListener(new Launcher$60(this, 0));
        // The drawer (the app library) is there from the start, hidden until it opens: the
        // launcher's broadcasts update its apps (an icon edit applied in the drawer) at any time.
        mAppLibrary = (OSAppLibraryLayout) getLayoutInflater().inflate(R.layout.os_app_library_layout,
                mDragLayer, false);
        mDragLayer.addView(mAppLibrary);
        // The home starts on the desktop, its pages and dock shown (the iOS model's dock starts hidden).
        new Launcher$85(this, mAppLibrary, false, mWorkspace, Workspace$State.NORMAL, 0).onAnimationEnd(null);
        mDragController = new DragController(this);
        mDragLayer.setup(this, mDragController);
        mDragController.addDropTarget(mWorkspace);
        mModel.startLoader();
        registerLauncherReceiver();
        // The locale and network codes the icons' labels were loaded for (Launcher$10 reads them).
        new Launcher$10(this).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
        // The toolbox's picks of the store's themes and wallpapers (LauncherActionTask kind 1),
        // read from the store's catalogue off the main thread.
        android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                new LauncherActionTask(1, this).run();
            } catch (RuntimeException e) {
                android.util.Log.w("Launcher", "toolbox suggestions", e);
            }
        });
        // The first start after an install (LauncherApplication sets the first-run flag) opens
        // the first-run theme picker over the home screen, once.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_is_first_run_welcome", false)) {
            SettingData.setIsFirstRunWelcome(this, false);
            startActivity(new Intent(this, com.model.creative.launcher.guide.QuickSettingActivity.class));
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(mHideAppsListener);
        getOnBackPressedDispatcher().addCallback(this, mBackPressedCallback);
        setupPet();
        // The store MultiHolder.LOCK.getStore() gives the theme picker.
        unnamed.MultiHolder.LOCK.getStore().resetConfig.observe(this, new LauncherResetObserver(this));
        // A widget the theme store asks to put on the home screen (Launcher$6 places it).
        unnamed.MultiHolder.LOCK.getStore().widgetApplyInfo.observe(this, new Launcher$6(this));
        // The font module (FontEntry, the font preview's apply, the store's font tab) resolves, applies and lists fonts through the launcher.
        unnamed.AppUtils2.fontApplier = new com.model.creative.launcher.font.XLauncherFontApplier(this);
        unnamed.AppUtils2.systemFontProvider = new com.model.creative.launcher.font.XLauncherSystemFontProvider(this);
    }

    /**
     * Leaving the home hands the dock's icons, in their order, to the dock background page's
     * preview; a folder shows its preview.
     */
    @Override
    protected void onStop() {
        super.onStop();
        java.util.HashMap<Integer, android.graphics.drawable.Drawable> icons = new java.util.HashMap<>();
        boolean hasFolder = false;
        CellLayout dock = mHotseat == null ? null : mHotseat.getLayout();
        for (int y = 0; dock != null && y < dock.getCountY(); y++) {
            for (int x = 0; x < dock.getCountX(); x++) {
                View v = dock.getShortcutsAndWidgets().getChildAt(x, y);
                if (v instanceof BubbleTextView) {
                    icons.put(icons.size(), ((BubbleTextView) v).getIcon());
                } else if (v instanceof FolderIcon) {
                    icons.put(icons.size(), ((FolderIcon) v).mPreview.getDrawable());
                    hasFolder = true;
                }
            }
        }
        ((LauncherApplication) getApplication()).setDockIcons(icons);
        ((LauncherApplication) getApplication()).setHasDockFolder(hasFolder);
    }

    /**
     * After a grid setting changed (LauncherAppState.setNeedsRestart), the home screen is built
     * again on the new device profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (restartForChangedModel()) {
            return;
        }
        if (mHiddenAppsChanged) {
            mHiddenAppsChanged = false;
            recreate();
            return;
        }
        // The desktop setting that hides the status bar (Launcher$13 kind 3).
        if (SettingData.getDesktopHideNotificationBar(this)) {
            new Launcher$13(this, 3).run();
        }
        LauncherAppState app = LauncherAppState.getInstance(this);
        // The settings' grid dialog changes the grid in place: the pages made for the old one
        // go, with a profile made from the settings.
        CellLayout page = (CellLayout) mWorkspace.getChildAt(0);
        if (page != null && (page.getCountX() != mDeviceProfile.numColumns
                || page.getCountY() != mDeviceProfile.numRows)) {
            app.setNeedsRestart(true);
        }
        if (app.getNeedsRestart()) {
            // Made again here too: a settings page opened with the rebuild asked for (the dock
            // background page) stores its values only when it is left.
            app.dynamicGrid = new DynamicGrid(getApplicationContext());
            app.setNeedsRestart(false);
            recreate();
        }
        // Back from an app started from the open drawer: its recent row takes the launch.
        if (isAllAppsVisible()) {
            mAppLibrary.updateRecentApps(mDrawerShowApps);
        }
        // Back from the settings' user guide: its tutorial shows until a tap or Back ends it.
        if (SettingData.getIsShowTeachingView(this)) {
            new Folder$13(this, 7).run();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLauncherReceiver != null) {
            unregisterReceiver(mLauncherReceiver);
            mLauncherReceiver = null;
        }
        mModel.stopLoader();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(mHideAppsListener);
        mAppWidgetHost.stopListening();
        if (mPetMediator != null) {
            PreferenceManager.getDefaultSharedPreferences(this)
                    .unregisterOnSharedPreferenceChangeListener(mPetPreferenceListener);
            mPetMediator.onDestroy();
        }
    }

    @Override
    public DeviceProfile getDeviceProfile() {
        return mDeviceProfile;
    }

    @Override
    public DragLayer getDragLayer() {
        return mDragLayer;
    }

    /** Closes the quick A-Z search panel if one is over the home screen; its query is cleared. */
    public void hideQuickSearch() {
        if (mDragLayer == null) {
            return;
        }
        for (int i = mDragLayer.getChildCount() - 1; i >= 0; i--) {
            if (mDragLayer.getChildAt(i) instanceof QuickAppSearch) {
                QuickAppSearch panel = (QuickAppSearch) mDragLayer.getChildAt(i);
                panel.clear();
                mDragLayer.removeView(panel);
            }
        }
    }

    @Override
    public Workspace getWorkspace() {
        return mWorkspace;
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    /** The layout that holds items of that container and page: the dock's, or the page's. */
    public CellLayout getCellLayout(long container, long screenId) {
        if (container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
            return mHotseat == null ? null : mHotseat.getLayout();
        }
        return mWorkspace.getScreenWithId(screenId);
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /** True until the model has bound every item of the current load. */
    public boolean isWorkspaceLoading() {
        return mWorkspaceLoading;
    }

    /** Clears the pages and the dock before a new bind. */
    public void startBinding() {
        mWorkspaceLoading = true;
        mWorkspace.removeAllWorkspaceScreens();
        mHotseat.setScreenNum(0);
    }

    /** Adds a page for each screen id, and one empty page when there are none. */
    public void bindScreens(ArrayList<Long> orderedScreenIds) {
        for (Long id : orderedScreenIds) {
            mWorkspace.insertNewWorkspaceScreen(id);
        }
        if (orderedScreenIds.isEmpty()) {
            mWorkspace.insertNewWorkspaceScreen(0);
        }
    }

    public void bindFolders(LongArrayMap<FolderInfo> folders) {
        mFolders = folders.clone();
        for (int i = 0; i < folders.size(); i++) {
            sFolders.put(folders.keyAt(i), folders.valueAt(i));
        }
    }

    /** Builds a view for each desktop and dock item and puts it at its cell. */
    public void bindItems(ArrayList<ItemInfo> items) {
        int dockPages = 1;
        for (ItemInfo item : items) {
            if (item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT) {
                dockPages = Math.max(dockPages, item.mCurrentHotseatPageId + 1);
            }
        }
        mHotseat.setScreenNum(dockPages);
        ArrayList<App> hidden = SettingData.getHideApps(this);
        for (ItemInfo item : items) {
            View view;
            if (item instanceof ShortcutInfo) {
                if (isHidden(hidden, (ShortcutInfo) item)) {
                    continue;
                }
                view = createShortcut((ShortcutInfo) item);
            } else if (item instanceof FolderInfo) {
                // A folder's hidden apps are left out of what it shows and stay its own.
                FolderInfo folder = (FolderInfo) item;
                folder.contents.stream().filter(app -> isHidden(hidden, app)).forEach(folder.hiddenContents::add);
                folder.contents.removeAll(folder.hiddenContents);
                view = FolderIcon.fromXml(R.layout.folder_icon, this, null, (FolderInfo) item);
            } else {
                continue;
            }
            // Dock labels show only when the dock settings turn them on; dock icons take the dock
            // icon size of the settings.
            if (item.container == LauncherSettings.Favorites.CONTAINER_HOTSEAT && view instanceof BubbleTextView) {
                BubbleTextView dockIcon = (BubbleTextView) view;
                dockIcon.setTextVisibility(com.model.creative.launcher.setting.data.SettingData.getShowDockAppLabel(this));
                dockIcon.setIconScale(com.model.creative.launcher.setting.data.SettingData.getDockIconSize(this));
            }
            mWorkspace.addInScreen(view, item.container, item.screenId, item.cellX, item.cellY,
                    item.spanX, item.spanY);
        }
    }

    View createShortcut(ShortcutInfo info) {
        BubbleTextView favorite = (BubbleTextView) getLayoutInflater().inflate(
                R.layout.application, mWorkspace, false);
        favorite.applyFromShortcutInfo(info, mIconCache);
        favorite.setOnClickListener(this);
        favorite.setOnLongClickListener(this);
        return favorite;
    }

    /** Shows a system widget that is bound to its id; one whose provider is gone is skipped. */
    public void bindAppWidget(LauncherAppWidgetInfo item) {
        AppWidgetProviderInfo appWidgetInfo =
                AppWidgetManager.getInstance(this).getAppWidgetInfo(item.appWidgetId);
        if (appWidgetInfo == null) {
            return;
        }
        AppWidgetHostView hostView = mAppWidgetHost.createView(this, item.appWidgetId, appWidgetInfo);
        hostView.setTag(item);
        // A long press picks the widget up like any desktop item (its menu offers "Resize").
        hostView.setOnLongClickListener(this);
        item.hostView = hostView;
        mWorkspace.addInScreen(hostView, item.container, item.screenId, item.cellX, item.cellY,
                item.spanX, item.spanY);
    }

    public void bindAllApplications(ArrayList<AppInfo> apps) {
        mAllApps.clear();
        mAllApps.addAll(apps);
        updateDrawerShowApps();
        updateSearchApps();
    }

    /**
     * Lists the bound apps less the hidden ones for the drawer in the chosen sort order, and
     * refreshes an open drawer.
     */
    void updateDrawerShowApps() {
        ArrayList<App> hidden = SettingData.getHideApps(this);
        mDrawerShowApps.clear();
        for (AppInfo app : mAllApps) {
            boolean hide = false;
            for (App h : hidden) {
                if (h.equal(app)) {
                    hide = true;
                    break;
                }
            }
            if (!hide) {
                mDrawerShowApps.add(app);
            }
        }
        // In the order the user picked for the drawer (ABCDrawerSortingPrefActivity).
        java.util.Collections.sort(mDrawerShowApps,
                com.model.creative.launcher.setting.pref.DrawerSortPreference.getComparator(this));
        if (mAppLibrary != null) {
            mAppLibrary.updateAppList();
        }
    }

    /** Opens the drawer (the app library) over the home screen. */
    public void showAllApps(boolean animated, boolean springLoaded) {
        DRAWER_NIGHT_MODE = SettingData.getNightModeDrawer(this);
        updateDrawerShowApps();
        mAppLibrary.showSearch(false);
        mAppLibrary.setVisibility(View.VISIBLE);
        mAppLibrary.bringToFront();
    }

    /** Closes the drawer; true when it was open. */
    public boolean hideAllApps() {
        if (mAppLibrary == null || mAppLibrary.getVisibility() != View.VISIBLE) {
            return false;
        }
        mAppLibrary.showSearch(false);
        // The drawer goes and the desktop shows again, its pages and dock (Launcher$85 kind 0).
        new Launcher$85(this, mAppLibrary, false, mWorkspace, Workspace$State.NORMAL, 0).onAnimationEnd(null);
        return true;
    }

    /** Back to the desktop: the drawer closes. */
    public void showWorkspace(boolean animated) {
        hideAllApps();
        if (mWidgetsView != null) {
            mWidgetsView.setVisibility(View.GONE);
        }
    }

    /** The drawer's host (its search label and keypad), once the drawer is set up. */
    static AppsCustomizeTabHost getAppsTabHost(Launcher launcher) {
        return (AppsCustomizeTabHost) getAppsCustomizeTabHost(launcher);
    }

    public boolean isAllAppsVisible() {
        return mAppLibrary != null && mAppLibrary.getVisibility() == View.VISIBLE;
    }

    public OSAppLibraryLayout getAppLibrary() {
        return mAppLibrary;
    }

    /** The launch statistics: launches per app, which also give the recent apps. */
    public DrawerSortByFavoriteManager getStats() {
        return DrawerSortByFavoriteManager.getInstance(this);
    }

    /** Starts the app of a drawer icon, whose tag is its AppInfo or ShortcutInfo. */
    public void startAppShortcutOrInfoActivity(View v) {
        Object tag = v.getTag();
        Intent intent = tag instanceof AppInfo ? ((AppInfo) tag).intent
                : tag instanceof ShortcutInfo ? ((ShortcutInfo) tag).intent : null;
        if (intent != null) {
            startActivitySafely(v, intent, tag);
        }
    }

    public ArrayList<AppInfo> getAllApps() {
        return mAllApps;
    }

    /** Ends a bind: shows the default page. */
    public void finishBindingItems(boolean upgradePath) {
        mWorkspace.restoreDefaultPage();
        mWorkspace.snapToPage(Math.min(mWorkspace.mDefaultPage, mWorkspace.getPageCount() - 1));
        mWorkspaceLoading = false;
        // the pages' hardware layers are built 500 ms after the bound desktop's first frame
        mWorkspace.getViewTreeObserver().addOnDrawListener(new LauncherDrawListener(this));
        InstallShortcutReceiver.flushInstallQueue(this);
        showShortcutTips();
    }

    /**
     * Stops a copy of the app that runs under another package name: the process ends.
     */
    public static void checkPkg(android.content.Context context) {
        if (!"com.model.creative.launcher".equals(context.getPackageName())) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /** The screen just started from this activity fades in. */
    public static void setAppOpenAnimationIn(android.content.Context context) {
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    @Override
    public void onClick(View v) {
        // In overview mode a tap picks a desktop icon for a new folder instead of starting it.
        if (mWorkspace.isInOverviewMode() && mWorkspace.toggleDragView(v)) {
            return;
        }
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            startActivitySafely(v, ((ShortcutInfo) tag).intent, tag);
        } else if (tag instanceof FolderInfo && v instanceof FolderIcon) {
            if (((FolderInfo) tag).opened) {
                closeFolder();
            } else {
                openFolder((FolderIcon) v);
            }
        }
    }

    /** Starts the intent in a new task; reports on screen when no activity takes it. */
    public boolean startActivitySafely(View v, Intent intent, Object tag) {
        if (startToolEntry(intent) || showChooseApps(v, intent)) {
            return true;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
            if (intent.getComponent() != null) {
                DrawerSortByFavoriteManager.getInstance(this).addLaunch(intent.getComponent());
                updateSearchApps();
            }
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /** A tool of the toolbox screen, started from there, comes back to the home screen. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startToolEntry(intent);
    }

    /**
     * Opens the launcher's own tool that a "<package>://<tool>/" address names
     * (AppUtil.getIntentURI: the toolbox folder's shortcuts, the toolbox screen's tools); false
     * for any other intent and for a tool that has no screen or action here.
     */
    boolean startToolEntry(Intent intent) {
        android.net.Uri data = intent.getData();
        String tool = data != null && getPackageName().equals(data.getScheme()) ? data.getHost() : null;
        if (tool == null) {
            return false;
        }
        switch (tool) {
            case "apps_manager":
                LauncherSetting.startApplicationManagerActivity(this);
                break;
            case "usage_data":
                LauncherSetting.startDataUsageActivity(this);
                break;
            case "hide_app":
                // As the settings hub's entry: with the hidden apps locked, the pattern comes first (1101).
                if (SettingData.getCommonLockHiddenApp(this)
                        && !android.text.TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(this))) {
                    com.model.creative.launcher.locker.UnlockPatternActivity.startUnlockActivity(this, 1101, null, null);
                } else {
                    com.model.creative.launcher.hide.HideAppsShowActivity.startActivity(this, 1001);
                }
                break;
            case "t9_search":
                closeFolder();
                showAllApps(true, false);
                getAppsCustomizeTabHost().getSearchKBView().enterSearch(0);
                break;
            case "launcher_edit_mode":
                closeFolder();
                showOverviewMode();
                break;
            case "tidy_icons":
                showTidyIconsDialog();
                break;
            case "classify_folder":
                // A cancel with no category ticked tells that the apps stay sorted A-Z (Launcher$27).
                boolean[] noClassify = {true};
                unnamed.ClassifyDialog classifyDialog = new unnamed.ClassifyDialog(this, noClassify);
                classifyDialog.setOnCancelListener(new Launcher$27(this, noClassify));
                classifyDialog.show();
                break;
            case "gestures":
                LauncherSetting.startLauncherSetting(this, "gesture", false);
                break;
            case "battery":
                // The phone's battery usage, as a tap on a widget's battery does.
                new unnamed.BatteryClickListener(this, 0).onClick(null);
                break;
            case "setting_switch":
                startActivity(new Intent(this, com.model.creative.switchwidget.SettingSwitchActivity.class));
                break;
            case "feedback":
                unnamed.FontApplierHolder.start(this);
                break;
            case "eye_protection":
            case "desktop_eye_protection":
                startActivity(new Intent(this, com.welrovan.sidebar.EyeProtectionActivity.class));
                break;
            case "control_center":
                sendBroadcast(new Intent(getPackageName() + ".open_control_center").setPackage(getPackageName()));
                break;
            case "desktop_lock_switch":
                boolean locked = !SettingData.getDesktopLockDesktop(this);
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                        .putBoolean("pref_desktop_lock_desktop", locked).apply();
                Toast.makeText(this, locked ? R.string.desktop_locked : R.string.desktop_unlocked,
                        Toast.LENGTH_SHORT).show();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * A shortcut to a kind of app ("<package>://choose_apps_<kind>/", which DatabaseHelper puts in
     * the dock when the phone lacks the layout's app) lists the installed apps of that kind in
     * the popup app list beside it: a tap starts one, and with the switch on the app takes the
     * shortcut's place (Launcher$26). False for any other intent.
     */
    private boolean showChooseApps(View anchor, Intent intent) {
        android.net.Uri data = intent.getData();
        String host = data != null && getPackageName().equals(data.getScheme())
                && anchor != null && anchor.getTag() instanceof ShortcutInfo ? data.getHost() : null;
        Intent kind;
        if ("choose_apps_phone".equals(host)) {
            kind = new Intent(Intent.ACTION_DIAL);
        } else if ("choose_apps_sms".equals(host)) {
            kind = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MESSAGING);
        } else if ("choose_apps_browser".equals(host)) {
            kind = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://"));
        } else if ("choose_apps_camera".equals(host)) {
            kind = new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        } else {
            return false;
        }
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (android.content.pm.ResolveInfo info : getPackageManager().queryIntentActivities(kind, 0)) {
            for (AppInfo app : mAllApps) {
                if (app.componentName.getPackageName().equals(info.activityInfo.packageName) && !apps.contains(app)) {
                    apps.add(app);
                }
            }
        }
        com.model.creative.launcher.dialog.ChooseAppsLayout dialog = (com.model.creative.launcher.dialog.ChooseAppsLayout)
                getLayoutInflater().inflate(R.layout.choose_apps_layout, mDragLayer, false);
        dialog.setTitle(((ShortcutInfo) anchor.getTag()).title);
        dialog.setAdapter(new com.model.creative.launcher.dialog.ChooseAppsDialogAdapter(apps),
                new Launcher$26(this, apps, dialog, anchor));
        mDragLayer.addView(dialog);
        android.graphics.Rect r = new android.graphics.Rect();
        mDragLayer.getDescendantRectRelativeToSelf(anchor, r);
        dialog.setPosition(r.left, r.top);
        return true;
    }

    // ---- Launcher broadcasts (Launcher$4 kind 0) ----
    /** The app drawer's page view, once the drawer is set up. */
    public AppsCustomizePagedView mAppsCustomizeContent;
    /** Builds the blurred wallpaper that blurred backgrounds draw from. */
    public WeatherUtils mBlurWallpaperProvider;
    /** The widget that asked for a permission (e.g. the calendar's), told of the answer. */
    public View mPermissionReqBaseView;
    /** The photo picker of the photo widgets, and the photo widget waiting for its photos. */
    public androidx.activity.result.ActivityResultLauncher osPhotoPick;
    public unnamed.GalleryWidget osPhotoWidget;
    /** The single-photo widget's picker (not registered: its result handler isn't in the first commit). */
    public androidx.activity.result.ActivityResultLauncher galleryPick;
    public unnamed.PhotoWidget osGalleryWidget;
    /** Set when the drawer must rebuild its page indicator on the next bind. */
    public static boolean isAllResetIndicator;
    private Launcher$4 mLauncherReceiver;
    private static final int GESTURE_WIDGET_HOST_ID = 1025;
    private AppWidgetHost mGestureWidgetHost;
    private final ArrayList<Integer> mGestureWidgetIds = new ArrayList<>();
    private final int[] mPendingAddCell = {-1, -1};
    private boolean mWidgetAdded;
    private View mBlurWorkspace;
    /** The swipe-action dialog of a dock icon while it is open. */
    public DockGesturesInfo dockGesturesInfo;

    /** The actions the shared receiver handles for the launcher (Launcher$4, kind 0). */
    static final String[] LAUNCHER_ACTIONS = {
            "com.model.creative.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT",
            "com.model.creative.launcher.ACTION_HIDE_APPS_CHANGE",
            Intent.ACTION_WALLPAPER_CHANGED,
            "com.model.creative.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT",
            "com.model.creative.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT",
            "com.model.creative.launcher.ACTION_APPLY_THEME",
            "com.model.creative.launcher.ACTION_UNLOCK_GUEST_MODE",
            "com.model.creative.launcher.ACTION_UNREAD_UPDATE_APP",
            "com.model.creative.launcher.ACTION_GROUPS_CHANGE",
            "com.model.creative.launcher.ACTION_ALL_APPS",
            "_editinfo_action",
            "com.model.creative.launcher.action_register_notification_listener",
            "com.model.creative.launcher.wallpaper_save_w_h_ACTION",
            "com.model.creative.launcher.ACTION_SEND_TO_DESKTOP",
            "com.model.creative.launcher.ACTION_PISITIONING",
            "com.model.creative.launcher.refreshwallpaper1",
            "com.model.creative.launcher.refreshwallpaper2",
            "com.model.creative.launcher.themerefresh",
            "com.model.creative.launcher.remove_control_center_panel",
            "com.model.creative.launcher.open_control_center",
            "com.model.creative.launcher.open_control_center_service",
            "com.model.creative.launcher.open_control_center_setting",
            "com.model.creative.launcher.show_set_default_dialog_ios",
            "com.model.creative.launcher.customSort",
            "com.model.creative.launcher.control_center_change_dark_mode",
            "action_update_color_wallpaper",
    };

    private void registerLauncherReceiver() {
        IntentFilter filter = new IntentFilter();
        for (String action : LAUNCHER_ACTIONS) {
            filter.addAction(action);
        }
        mLauncherReceiver = new Launcher$4(this, 0);
        androidx.core.content.ContextCompat.registerReceiver(this, mLauncherReceiver, filter,
                androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    static IconCache getIconCache(Launcher launcher) {
        return launcher.mIconCache;
    }

    static LauncherModel getModel(Launcher launcher) {
        return launcher.mModel;
    }

    static DragLayer getDragLayer(Launcher launcher) {
        return launcher.mDragLayer;
    }

    static ArrayList<Integer> getGestureWidgetIds(Launcher launcher) {
        return launcher.mGestureWidgetIds;
    }

    /** The host of the widgets that cover the desktop on a gesture; made on first use. */
    public AppWidgetHost getGestureWidgetHost() {
        if (mGestureWidgetHost == null) {
            mGestureWidgetHost = new AppWidgetHost(this, GESTURE_WIDGET_HOST_ID);
        }
        return mGestureWidgetHost;
    }

    /** Forgets the cell and the outcome of the last widget add. */
    static void resetAddInfo(Launcher launcher) {
        launcher.mPendingAddCell[0] = -1;
        launcher.mPendingAddCell[1] = -1;
        launcher.mWidgetAdded = false;
    }

    static void setPendingAddCell(Launcher launcher, int[] cell) {
        launcher.mPendingAddCell[0] = cell[0];
        launcher.mPendingAddCell[1] = cell[1];
    }

    static boolean isWidgetAdded(Launcher launcher) {
        return launcher.mWidgetAdded;
    }

    /** Where a widget waiting for its configuration goes (container, screen, span), and its provider. */
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    private AppWidgetProviderInfo mPendingAddWidgetInfo;

    static ItemInfo getPendingAddInfo(Launcher launcher) {
        return launcher.mPendingAddInfo;
    }

    static AppWidgetProviderInfo getPendingAddWidgetInfo(Launcher launcher) {
        return launcher.mPendingAddWidgetInfo;
    }

    /** Saves the configured widget at the pending cell and shows its view there (Launcher$15). */
    static void addWidgetToWorkspace(Launcher launcher, int appWidgetId, long container, long screenId,
            AppWidgetHostView hostView, AppWidgetProviderInfo appWidgetInfo) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId, appWidgetInfo.provider);
        item.spanX = launcher.mPendingAddInfo.spanX;
        item.spanY = launcher.mPendingAddInfo.spanY;
        LauncherModel.addItemToDatabase(launcher, item, container, screenId,
                launcher.mPendingAddCell[0], launcher.mPendingAddCell[1]);
        hostView.setTag(item);
        hostView.setOnLongClickListener(launcher);
        item.hostView = hostView;
        launcher.mWorkspace.addInScreen(hostView, container, screenId, item.cellX, item.cellY,
                item.spanX, item.spanY);
        launcher.mWidgetAdded = true;
    }

    /** The view kept below the display cutout and its parent; no layout of the first commit holds one. */
    private View mTopInsetView;

    static View getTopInsetView(Launcher launcher) {
        return launcher.mTopInsetView;
    }

    static ViewGroup getTopInsetParent(Launcher launcher) {
        return (ViewGroup) launcher.mTopInsetView.getParent();
    }

    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_BIND_APPWIDGET = 11;
    /** The id of the system widget waiting for the bind or for its configure screen. */
    private int mPendingAppWidgetId;

    /**
     * Binds a new widget id to the provider (asking the user where the system does not allow the
     * bind) and keeps the cell for it; records that the add is under way.
     */
    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId,
            int[] cell, int[] span) {
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        mPendingAddWidgetInfo = info.info;
        mPendingAddInfo.container = container;
        mPendingAddInfo.screenId = screenId;
        mPendingAddInfo.spanX = span[0];
        mPendingAddInfo.spanY = span[1];
        setPendingAddCell(this, cell);
        mWidgetAdded = true;
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(mPendingAppWidgetId,
                info.componentName)) {
            configureOrPlaceAppWidget();
        } else {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.componentName), REQUEST_BIND_APPWIDGET);
        }
    }

    /** A bound widget shows its provider's configure screen first, else it goes to the kept cell. */
    private void configureOrPlaceAppWidget() {
        if (mPendingAddWidgetInfo.configure != null) {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setComponent(mPendingAddWidgetInfo.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId), REQUEST_CREATE_APPWIDGET);
        } else {
            completeTwoStageWidgetDrop(RESULT_OK);
        }
    }

    /** The bind or configure screen answered: on OK the widget is placed (Launcher$15), else its id is freed. */
    private void completeTwoStageWidgetDrop(int resultCode) {
        if (resultCode == RESULT_OK) {
            new Launcher$15(mPendingAppWidgetId, resultCode, mAppWidgetHost.createView(this,
                    mPendingAppWidgetId, mPendingAddWidgetInfo), this).run();
        } else {
            mAppWidgetHost.deleteAppWidgetId(mPendingAppWidgetId);
        }
    }

    // ---- shortcuts and the launcher's own widgets dropped from the widget list (Workspace$19) ----
    static final int REQUEST_CREATE_SHORTCUT = 1;
    static final int REQUEST_PICK_SHORTCUT = 9;

    /** Asks the app's shortcut maker for a shortcut, which then goes to the cell (a null cell keeps the pending one). */
    public void processShortcutFromDrop(ComponentName cn, long container, long screenId, int[] cell) {
        mPendingAddInfo.container = container;
        mPendingAddInfo.screenId = screenId;
        if (cell != null) {
            setPendingAddCell(this, cell);
        }
        startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(cn), REQUEST_CREATE_SHORTCUT);
    }

    /** The shortcut the maker answered with is stored at the pending cell and shown there. */
    private void completeAddShortcut(Intent data) {
        Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (intent == null || mPendingAddCell[0] < 0) {
            return;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
        info.intent = intent;
        info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        info.mIcon = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        LauncherModel.addItemToDatabase(this, info, mPendingAddInfo.container, mPendingAddInfo.screenId,
                mPendingAddCell[0], mPendingAddCell[1]);
        mWorkspace.addInScreen(createShortcut(info), info.container, info.screenId, info.cellX, info.cellY, 1, 1);
    }

    /** The system's list of shortcut makers; the one chosen makes a shortcut for the drop cell. */
    public void pickActionInLowSdk() {
        mPendingAddInfo.container = LauncherSettings.Favorites.CONTAINER_DESKTOP;
        mPendingAddInfo.screenId = mWorkspace.getScreenIdForPageIndex(mWorkspace.getCurrentPage());
        setPendingAddCell(this, mWorkspace.mTargetCell);
        startActivityForResult(new Intent(Intent.ACTION_PICK_ACTIVITY)
                .putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_CREATE_SHORTCUT)), REQUEST_PICK_SHORTCUT);
    }

    /** Places a widget of the launcher's own dropped from the widget list at the drop cell. */
    public void addKKWidgetFromDrop(PendingAddKKWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        info.spanX = span[0];
        info.spanY = span[1];
        Workspace.addKKWidget(mWorkspace, info.info, info, cell);
    }

    /** A custom widget (by its class) dropped from the widget list: as addKKWidgetFromDrop. */
    public void addCustomWidgetFromDrop(PendingAddKKWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        addKKWidgetFromDrop(info, container, screenId, cell, span);
    }

    /** True when app lock is on and the component is one of the apps it guards. */
    public static boolean isAppLock(Context launcher, ComponentName cn) {
        if (cn == null || !PreferenceManager.getDefaultSharedPreferences(launcher)
                .getBoolean("pref_common_enable_app_lock", false)) {
            return false;
        }
        return SettingData.getCommonSelectApplication(launcher).contains(cn.getPackageName());
    }

    /** Opens the app of the component (DispatchTask2 kind 20, which nothing posts yet) as a tap on its icon does. */
    public static void handleComponent(Launcher launcher, ComponentName cn) {
        launcher.startActivitySafely(null, Intent.makeMainActivity(cn), null);
    }

    /** Redraws the icons of the app whose unread count changed. */
    static void updateUnreadApp(Launcher launcher, String componentName) {
        ComponentName cn = componentName == null ? null
                : ComponentName.unflattenFromString(componentName);
        if (cn == null) {
            return;
        }
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            invalidateApp((CellLayout) launcher.mWorkspace.getChildAt(i), cn);
        }
        for (int i = 0; i < launcher.mHotseat.getChildCount(); i++) {
            if (launcher.mHotseat.getChildAt(i) instanceof CellLayout) {
                invalidateApp((CellLayout) launcher.mHotseat.getChildAt(i), cn);
            }
        }
    }

    private static ComponentName componentOf(ShortcutInfo info) {
        return info.intent == null ? null : info.intent.getComponent();
    }

    private static void invalidateApp(CellLayout page, ComponentName cn) {
        ViewGroup container = page.getShortcutsAndWidgets();
        for (int j = 0; j < container.getChildCount(); j++) {
            View v = container.getChildAt(j);
            if (v.getTag() instanceof ShortcutInfo
                    && cn.equals(componentOf((ShortcutInfo) v.getTag()))) {
                v.invalidate();
            }
        }
    }

    /**
     * With the automatic colour mode on, reads the new wallpaper's colours off the main thread;
     * WallpaperColorCallback then gives the labels, page indicator, search bar, status bar and edit
     * tools the colours that read on it.
     */
    public void autoColorModeByWallpaperChange() {
        if (!SettingData.getColorModeAuto(this)) {
            return;
        }
        Context app = getApplicationContext();
        unnamed.TaskRunner.execute(() -> com.model.creative.launcher.util.AutoChangeColorUtil.updateWallpaperPalette(app),
                new WallpaperColorCallback(this, 0));
    }

    /** The status bar's icons over the home screen, dark over a light wallpaper. */
    static StatusBarHelper getStatusBarHelper(Launcher launcher) {
        return new StatusBarHelper(launcher.getWindow());
    }

    /** Lays a blurred copy of the wallpaper over the desktop, under the panel that opens. */
    public void addBlurWorkspace(int index) {
        removeBlurWorkspace();
        mBlurWorkspace = new com.model.creative.launcher.blur.LauncherRootBlurView(this);
        android.graphics.Bitmap blur = mBlurWallpaperProvider == null ? null
                : mBlurWallpaperProvider.getCurrent();
        if (blur != null) {
            mBlurWorkspace.setBackground(new BitmapDrawable(getResources(), blur));
        } else {
            mBlurWorkspace.setBackgroundColor(0x99000000);
        }
        mDragLayer.addView(mBlurWorkspace, Math.min(index, mDragLayer.getChildCount()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view that holds the blurred wallpaper laid over the desktop. */
    static ViewGroup getBlurViewParent(Launcher launcher) {
        return launcher.mDragLayer;
    }

    /** Runs the task on the launcher's main thread. */
    static void runOnLauncher(Launcher launcher, Runnable task) {
        launcher.runOnUiThread(task);
    }

    public void removeBlurWorkspace() {
        if (mBlurWorkspace != null) {
            mDragLayer.removeView(mBlurWorkspace);
            mBlurWorkspace = null;
        }
    }

    /** Asks the user for notification access when the badge listener does not have it. */
    static void registerNotificationListener(Launcher launcher) {
        if (!UIUtil.isNotificationListenerServiceEnabled(launcher)) {
            try {
                launcher.startActivity(new Intent(
                        "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            } catch (ActivityNotFoundException e) {
                // no settings screen for it
            }
        }
    }

    /**
     * Closes the drawer, goes to the page that holds the app's icon and pulses the icon; an app in
     * a folder: the folder opens on the app's page and the app pulses. False when the app is not
     * on the desktop.
     */
    public boolean positioningApp(boolean animate, ComponentKey key) {
        for (int i = 0; i < mWorkspace.getChildCount(); i++) {
            ViewGroup container = ((CellLayout) mWorkspace.getChildAt(i)).getShortcutsAndWidgets();
            for (int j = 0; j < container.getChildCount(); j++) {
                View v = container.getChildAt(j);
                View inFolder = null;
                if (v instanceof FolderIcon) {
                    for (View app : ((FolderIcon) v).getFolder().getItemsInReadingOrder()) {
                        if (key.componentName.equals(componentOf((ShortcutInfo) app.getTag()))) {
                            inFolder = app;
                        }
                    }
                }
                if (inFolder != null || v.getTag() instanceof ShortcutInfo
                        && key.componentName.equals(componentOf((ShortcutInfo) v.getTag()))) {
                    showWorkspace(animate);
                    mWorkspace.snapToPage(i);
                    if (inFolder == null) {
                        new Launcher$126(this, null, v, 0, null).onAnimationEnd(null);
                    } else {
                        // The page shows at once, so the folder opens now (Launcher$126).
                        FolderPagedView pages = ((FolderIcon) v).getFolder().mFolderPagedView;
                        new Launcher$126(this, (FolderIcon) v, inFolder,
                                pages.indexOfChild((View) inFolder.getParent().getParent()), pages).onAnimationEnd(null);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /** Offers to make this app the default home, unless it already is. */
    public void showDefaultLauncherDialog(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        android.content.pm.ResolveInfo ri = getPackageManager().resolveActivity(home, 0);
        if (ri != null && ri.activityInfo != null
                && getPackageName().equals(ri.activityInfo.packageName)) {
            return;
        }
        // Its go button (Hotseat$2 kind 13) closes it and lets the user pick the home app
        // (HomeReset).
        SetDefaultLauncherDialog dialog = new SetDefaultLauncherDialog(context,
                android.R.style.Theme_Material_Light_Dialog_NoActionBar);
        dialog.setGoButtonOnclickListener(new Launcher$17(this, dialog));
        dialog.show();
    }

    /** The drawer's host view, once the drawer is set up. */
    static View getAppsCustomizeTabHost(Launcher launcher) {
        return launcher.mAppsCustomizeContent == null ? null
                : (View) launcher.mAppsCustomizeContent.getParent();
    }

    // ---- package changes (LauncherModel$PackageUpdatedTask) ----
    /** The drawer lists the model's apps as they are now, after a package change. */
    void bindAppsChanged() {
        ArrayList<AppInfo> apps;
        synchronized (LauncherModel.sBgLock) {
            apps = new ArrayList<>(mModel.mBgAllAppsList.data);
        }
        bindAllApplications(apps);
    }

    /**
     * Added items: a page for each new screen, the items at their cells (those the model would
     * animate in are simply bound too) and the new apps in the drawer (TaskRunnable3 kind 21).
     */
    public void bindAppsAdded(ArrayList<Long> newScreens, ArrayList<ItemInfo> addNotAnimated,
            ArrayList<ItemInfo> addAnimated, ArrayList<AppInfo> addedApps) {
        for (Long id : newScreens) {
            mWorkspace.insertNewWorkspaceScreen(id);
        }
        if (!addNotAnimated.isEmpty()) {
            bindItems(addNotAnimated);
        }
        if (!addAnimated.isEmpty()) {
            bindItems(addAnimated);
        }
        if (!addedApps.isEmpty()) {
            mAllApps.addAll(addedApps);
            updateDrawerShowApps();
        }
    }

    /** Updated apps: their icons show the new icon and label, the drawer the new list. */
    public void bindAppsUpdated(ArrayList<AppInfo> apps) {
        mWorkspace.updateShortcuts(apps);
        bindAppsChanged();
    }

    /** Removed packages or activities: their icons go from the home screen and the drawer. */
    public void bindComponentsRemoved(ArrayList<String> packageNames, ArrayList<AppInfo> apps,
            boolean packagesRemoved) {
        mWorkspace.removeItemsOf(packageNames, apps, packagesRemoved);
        bindAppsChanged();
    }

    /** Widget providers came or went: the cached lists are read again when next asked for. */
    public void notifyWidgetProvidersChanged() {
        LauncherModel.sWidgetCache.clear();
    }

    /** Shows the installed apps again in the drawer. */
    public void refreshAllAppsView() {
        if (mAppsCustomizeContent != null) {
            mAppsCustomizeContent.setApps(new ArrayList<>(mModel.mBgAllAppsList.data));
        }
    }

    public DragController getDragController() {
        return mDragController;
    }

    /** A long press on a desktop icon or folder picks it up for dragging. */
    @Override
    public boolean onLongClick(View v) {
        if (mDragController.isDragging() || mWorkspaceLoading) {
            return false;
        }
        if (v.getTag() instanceof ItemInfo && v.getParent() instanceof ShortcutAndWidgetContainer) {
            mWorkspace.startDrag(v);
            return true;
        }
        return false;
    }

    /** Shows the folder of the icon over the desktop; any other open folder closes first. */
    /** Request 24204, FolderSuperConfigActivity: the folder takes the chosen span as a super folder. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24204 && resultCode == RESULT_OK && data != null) {
            FolderInfo info = mFolders.get(data.getIntExtra("folder_id", -1));
            FolderIcon icon = info != null ? findFolderIcon(info) : null;
            if (icon != null) {
                icon.applySuperSpan(data.getIntExtra("spanX", 1), data.getIntExtra("spanY", 1));
            }
        }
        // An icon picked in an icon pack for the icon edit (EditItemInfo); its dialog shows again.
        if (requestCode == REQUEST_CREATE_SHORTCUT && resultCode == RESULT_OK && data != null) {
            completeAddShortcut(data);
        }
        if (requestCode == REQUEST_BIND_APPWIDGET && resultCode == RESULT_OK) {
            configureOrPlaceAppWidget();
        } else if (requestCode == REQUEST_BIND_APPWIDGET || requestCode == REQUEST_CREATE_APPWIDGET) {
            completeTwoStageWidgetDrop(resultCode);
        }
        if (requestCode == REQUEST_PICK_SHORTCUT && resultCode == RESULT_OK && data != null
                && data.getComponent() != null) {
            processShortcutFromDrop(data.getComponent(), mPendingAddInfo.container, mPendingAddInfo.screenId, null);
        }
        if (requestCode == 16 && mEditItemInfo != null) {
            if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("icon_bitmap") != null) {
                EditItemInfo.setEditedIcon(mEditItemInfo, data.getParcelableExtra("icon_bitmap"));
                EditItemInfo.setIconChanged(mEditItemInfo, true);
            }
            mEditItemInfo.reShow();
        }
        if ((requestCode == 1203 || requestCode == 1204) && resultCode == RESULT_OK && data != null) {
            onDockGestureChosen(requestCode == 1203, data);
        }
        if (requestCode == REQUEST_ADD_APPS_TO_FOLDER && resultCode == RESULT_OK && data != null
                && mRequestAddAppsFolder != null) {
            // The chosen apps not yet in the folder join it, and the folder opens on them.
            ArrayList<ComponentName> chosen = data.getParcelableArrayListExtra("intent_key_apps");
            ArrayList<ShortcutInfo> apps = new ArrayList<>();
            if (chosen != null) {
                for (ComponentName cn : chosen) {
                    apps.add(new ShortcutInfo(cn, getIconCache(this)));
                }
            }
            addAppsToFolder(mRequestAddAppsFolder, apps, true);
            mRequestAddAppsFolder = null;
        }
        // The paged app picker of edit mode's super folder tool: a folder of the picked apps.
        if (requestCode == 36 && resultCode == RESULT_OK && data != null) {
            EditModePagedView.addSuperFolder(this, data.getParcelableArrayListExtra("extra_selected"));
        }
        // The app chooser of edit mode's folder tool: a folder of the picked apps (two or more).
        if (requestCode == 35 && resultCode == RESULT_OK && data != null) {
            EditModePagedView.addSuperFolder(this, data.getParcelableArrayListExtra("intent_key_apps"));
        }
        // The ruler picker's apps for a free-style widget (AppPickerBase.launchAppPicker).
        if (requestCode == 4001 && resultCode == RESULT_OK && data != null && unnamed.FreeStyleHolder.activeHolder != null) {
            unnamed.FreeStyleHolder.activeHolder.onAppsPicked(data.getParcelableArrayListExtra("intent_key_apps"));
        }
        // A free-style widget's settings saved (request 4002, ClickDispatcher kind 11): it shows them.
        if (requestCode == 4002 && resultCode == RESULT_OK && unnamed.FreeStyleHolder.editingWidget != null) {
            unnamed.FreeStyleHolder.editingWidget.showSaved();
        }
        // The toolbox's hidden apps tool, its pattern entered: the hidden apps show.
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            com.model.creative.launcher.hide.HideAppsShowActivity.startActivity(this, 1001);
        }
        // Edit mode's private folder tool (EditModePagedView): the apps picked for it.
        if (requestCode == 69 && resultCode == RESULT_OK && data != null) {
            addPrivateFolder(data.getStringExtra("intent_key_apps"));
        }
    }

    public void openFolder(FolderIcon folderIcon) {
        Folder folder = folderIcon.getFolder();
        FolderInfo info = folder.mInfo;
        if (info.opened) {
            return;
        }
        closeFolder();
        info.opened = true;
        if (folder.getParent() == null) {
            mDragLayer.addView(folder);
            mDragController.addDropTarget(folder);
        }
        folder.animateOpen();
    }

    /** Closes the open folder, if any. */
    public void closeFolder() {
        Folder folder = mWorkspace.getOpenFolder();
        if (folder != null) {
            if (folder.isEditingName()) {
                folder.dismissEditingName();
            }
            closeFolder(folder);
        }
    }

    void closeFolder(Folder folder) {
        folder.getInfo().opened = false;
        mDragController.removeDropTarget(folder);
        FolderIcon icon = folder.mFolderIcon;
        // The page it closes on decides what the icon previews (Launcher$63 marks a later one).
        icon.mPreviewProvider.isFirstPage = true;
        folder.animateClosed();
        // The icon's picture stands over it while it comes back; in the iOS model a grid preview
        // then shows the page the folder closed on (Launcher$63 kind 0).
        if (icon.getParent() != null) {
            android.animation.ValueAnimator back = android.animation.ValueAnimator.ofFloat(0f, 1f).setDuration(200);
            back.addListener(new Launcher$63(this, icon, icon.getParent().getParent(), 0));
            back.start();
        }
    }

    /** Closes the open folder when a drag leaves it, so the item can be dropped on the desktop. */
    public void closeFolder$2() {
        closeFolder();
    }

    /** Makes an empty folder named "Folder" at the cell, stored in launcher.db. */
    FolderIcon addFolder(CellLayout layout, long container, long screenId, int cellX, int cellY) {
        FolderInfo folderInfo = new FolderInfo();
        folderInfo.title = getText(R.string.folder_name);
        LauncherModel.addItemToDatabase(this, folderInfo, container, screenId, cellX, cellY);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.folders.put(folderInfo.id, folderInfo);
        }
        mFolders.put(folderInfo.id, folderInfo);
        FolderIcon newFolder = FolderIcon.fromXml(R.layout.folder_icon, this, layout, folderInfo);
        mWorkspace.addInScreen(newFolder, container, screenId, cellX, cellY, 1, 1);
        return newFolder;
    }

    /**
     * Keeps the apps' JSON as the private folder's and puts the private folder (item type -4)
     * holding them at the first free cell of the page in view, stored in launcher.db. No apps
     * make no folder.
     */
    void addPrivateFolder(String appsJson) {
        SettingData.setPrivateFolderAppsJson(this, appsJson);
        App[] apps = android.text.TextUtils.isEmpty(appsJson) ? null
                : new com.google.gson.Gson().fromJson(appsJson, App[].class);
        if (apps == null || apps.length == 0) {
            return;
        }
        int page = mWorkspace.getPageNearestToCenterOfScreen();
        CellLayout layout = (CellLayout) mWorkspace.getChildAt(page == -1 ? mWorkspace.getNextPage() : page);
        long screenId = mWorkspace.getIdForScreen(layout);
        int[] cell = new int[2];
        if (screenId < 0 || !layout.getVacantCell(1, cell, 1)) {
            showOutOfSpaceMessage(false);
            return;
        }
        FolderInfo info = new FolderInfo();
        info.itemType = -4;
        info.title = getText(R.string.private_app);
        LauncherModel.addItemToDatabase(this, info, LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1]);
        synchronized (LauncherModel.sBgLock) {
            LauncherModel.sBgDataModel.folders.put(info.id, info);
        }
        mFolders.put(info.id, info);
        FolderIcon icon = FolderIcon.fromXml(R.layout.folder_icon, this, layout, info);
        mWorkspace.addInScreen(icon, LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, cell[0], cell[1], 1, 1);
        for (App app : apps) {
            ComponentName cn = ComponentName.unflattenFromString(String.valueOf(app.getComponentName()));
            if (cn != null) {
                icon.addItem(new ShortcutInfo(cn, getIconCache(this)));
            }
        }
    }

    /** The folder icon on the desktop or dock showing the folder, or null. */
    FolderIcon findFolderIcon(FolderInfo info) {
        ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < mWorkspace.getChildCount(); i++) {
            layouts.add((CellLayout) mWorkspace.getChildAt(i));
        }
        for (int i = 0; i < mHotseat.getChildCount(); i++) {
            if (mHotseat.getChildAt(i) instanceof CellLayout) {
                layouts.add((CellLayout) mHotseat.getChildAt(i));
            }
        }
        for (CellLayout layout : layouts) {
            ShortcutAndWidgetContainer c = layout.getShortcutsAndWidgets();
            for (int j = 0; j < c.getChildCount(); j++) {
                if (c.getChildAt(j) instanceof FolderIcon && c.getChildAt(j).getTag() == info) {
                    return (FolderIcon) c.getChildAt(j);
                }
            }
        }
        return null;
    }

    /**
     * Adds a batch of apps to the folder, leaving out those already in it; each lands in the next
     * free place and is stored in launcher.db. A missing folder changes nothing.
     */
    public void addAppsToFolder(FolderInfo info, java.util.List<ShortcutInfo> apps, boolean open) {
        if (info == null || apps == null) {
            return;
        }
        FolderIcon icon = findFolderIcon(info);
        for (ShortcutInfo app : apps) {
            boolean present = false;
            for (ShortcutInfo item : info.contents) {
                if (item.intent != null && app.intent != null && item.intent.getComponent() != null
                        && item.intent.getComponent().equals(app.intent.getComponent())) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }
            if (icon != null) {
                icon.addItem(app);
            } else {
                info.add(app);
                LauncherModel.addOrMoveItemInDatabase(this, app, info.id, 0, info.contents.size() - 1, 0);
            }
        }
        if (open && icon != null) {
            openFolder(icon);
        }
    }

    /** True while the desktop-lock dialog is showing. */
    public boolean isAlreadyOpenLockDialog;
    /** The folder whose menu asked to add apps; the chosen apps come back by the batch-add broadcast. */
    FolderInfo mRequestAddAppsFolder;

    /**
     * The folder menu's "add apps": keeps the folder as the target of the batch add and opens the
     * app chooser (request 72, at least one app) with the folder's apps already ticked.
     */
    public void requestAddAppsToFolder(FolderInfo info) {
        mRequestAddAppsFolder = info;
        ArrayList<ComponentName> selected = new ArrayList<>();
        for (ShortcutInfo item : info.contents) {
            if (item.intent != null && item.intent.getComponent() != null) {
                selected.add(item.intent.getComponent());
            }
        }
        ABCChoseAppsActivity.startActivityForComponentNameResult(this, selected, null,
                String.valueOf(info.title), REQUEST_ADD_APPS_TO_FOLDER);
    }

    /** The app chooser's answer for the folder of requestAddAppsToFolder. */
    static final int REQUEST_ADD_APPS_TO_FOLDER = 72;

    /** Delay before a tool of the overview strip runs, so its press shows first. */
    public static final int SCALE_ANIMATION_DELAYED = 250;
    /** The overview tool that packs the page in view (OverviewClickListener kind 0). */
    public View mOverviewDragPageTip;
    /** The overview tool that makes a folder of the selected icons (kind 1). */
    public View mOverviewCreateFolderTip;
    /** [0]: the page in view was packed toward its end, so the next tidy packs it to the start. */
    private final boolean[] mOverviewFlags = new boolean[1];

    static boolean[] getOverviewFlags(Launcher launcher) {
        return launcher.mOverviewFlags;
    }

    /** Starts voice search, from the dock's microphone or the overview strip. */
    public void startVoice() {
        startActivitySafely(null, new Intent(android.speech.RecognizerIntent.ACTION_WEB_SEARCH)
                .putExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        android.speech.RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH), null);
    }

    /** Opens the search screen, from the dock's magnifier or the overview strip. */
    @Override
    public boolean onSearchRequested() {
        com.example.search.SearchActivity.launch(this, false, false);
        return true;
    }

    /**
     * Hands the drawer's apps (less the hidden ones) and the last launched of them to the
     * application, whose lists the search screen searches and shows as recent apps.
     */
    void updateSearchApps() {
        ArrayList<unnamed.AppInfo2> apps = new ArrayList<>();
        java.util.HashMap<String, unnamed.AppInfo2> byComponent = new java.util.HashMap<>();
        for (AppInfo app : mDrawerShowApps) {
            unnamed.AppInfo2 info = new unnamed.AppInfo2();
            info.intent = app.intent;
            info.label = app.title;
            info.icon = new BitmapDrawable(getResources(), app.iconBitmap);
            apps.add(info);
            byComponent.put(app.componentName.flattenToString(), info);
        }
        ArrayList<unnamed.AppInfo2> recents = new ArrayList<>();
        for (String component : DrawerSortByFavoriteManager.getInstance(this).getRecentsFavoriteList(16)) {
            if (byComponent.containsKey(component)) {
                recents.add(byComponent.get(component));
            }
        }
        LauncherApplication application = (LauncherApplication) getApplication();
        application.setAllApps(apps);
        application.setRecentApps(recents);
    }

    // ---- arrange the desktop (Launcher$31) ----
    static LauncherModel accessModel(Launcher launcher) {
        return launcher.mModel;
    }

    /**
     * Asks whether rarely used apps go into a folder of their own, then sorts the desktop pages
     * after the first by name.
     */
    public MaterialDialog showTidyIconsDialog() {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle(R.string.tidy_icons_title);
        android.widget.CheckBox tidyIconWithRarely = new android.widget.CheckBox(this);
        tidyIconWithRarely.setText(R.string.tidy_icons_with_rarely);
        tidyIconWithRarely.setChecked(PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_tidy_icon_with_rarely", false));
        tidyIconWithRarely.setOnCheckedChangeListener(new Launcher$22(this, tidyIconWithRarely));
        dialog.setContentView(tidyIconWithRarely);
        dialog.setPositiveButton(android.R.string.ok, new Launcher$24(this, tidyIconWithRarely));
        dialog.setNegativeButton(R.string.cancel, new Launcher$23(dialog, 0));
        dialog.show();
        return dialog;
    }

    /**
     * Keeps a backup of the layout, then rewrites launcher.db sorted (Launcher$31) on the
     * loader thread; the launcher restarts on the new layout.
     */
    static void tidyIcons(final Launcher launcher, final boolean tidyUnused) {
        new android.os.Handler(LauncherModel.sWorkerThread.getLooper()).post(() -> {
            new com.model.creative.launcher.backup.LayoutBackupManager(launcher, 0).createBackup();
            new Launcher$31(launcher, tidyUnused).run();
        });
    }

    // ---- long-press quick actions (WorkspaceActionListener) ----
    /** The folders on the desktop and in the dock, by id. */
    public static final java.util.HashMap<Long, FolderInfo> sFolders = new java.util.HashMap<>();

    /** The host of the system widgets on the desktop; its views are LauncherAppWidgetHostViews. */
    public LauncherAppWidgetHost getAppWidgetHost() {
        return mAppWidgetHost;
    }

    static LauncherAppWidgetHost getAppWidgetHost(Launcher launcher) {
        return launcher.mAppWidgetHost;
    }

    /** Closes the open folder, if any. */
    public void closeOpenFolder() {
        closeFolder();
    }

    /**
     * True when the icon is the app's own place on a drawerless (iOS style) desktop: removing it
     * is asked about first.
     */
    public boolean isAllAppsShortcutRank(ShortcutInfo info) {
        return Utilities.IS_IOS_LAUNCHER
                && info.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
    }

    /** Tells how to run a second copy of the app (a parallel space app). */
    public void showParallelSpaceTipsDialog(Context context, String title) {
        ParallelSpaceTipsDialog dialog = new ParallelSpaceTipsDialog(context, title);
        dialog.setGoButtonOnclickListener(new Launcher$18(dialog));
        dialog.show();
    }

    /**
     * Tells where a hidden app can be found again; "Don't show again" turns the notice off.
     */
    public void showIOSHideAppNotice() {
        if (hideAppNotice != null) {
            return;
        }
        hideAppNotice = getLayoutInflater().inflate(R.layout.hide_app_notice, mDragLayer, false);
        CheckBox never = hideAppNotice.findViewById(R.id.hide_app_notice_never);
        hideAppNotice.findViewById(R.id.hide_app_notice_ok).setOnClickListener(new Launcher$114(this, never));
        mDragLayer.addView(hideAppNotice);
    }

    /** The notice shown over the home screen after an app is hidden; null when none shows. */
    View hideAppNotice;

    static DragLayer dragLayerOf(Launcher launcher) {
        return launcher.mDragLayer;
    }

    /** The hidden apps changed while the home screen was away: it is built again on resume. */
    private boolean mHiddenAppsChanged;
    /**
     * The hidden apps changed: the drawer and the search list them no more (or again). A change
     * made on the home screen itself (the quick action) has taken the icon off already; one made
     * in the settings builds the home screen again, without the hidden apps, when it comes back.
     */
    private final android.content.SharedPreferences.OnSharedPreferenceChangeListener mHideAppsListener = (prefs, key) -> {
        if ("pref_hide_apps".equals(key)) {
            updateDrawerShowApps();
            updateSearchApps();
            mHiddenAppsChanged |= !getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
        }
    };

    private static boolean isHidden(ArrayList<App> hidden, ShortcutInfo info) {
        for (App app : hidden) {
            if (app.equal(info)) {
                return true;
            }
        }
        return false;
    }

    // ---- notification badges (ShowBadgeListenerService) ----
    /** The badge counts of the apps, by package (LayoutBackupManager kind 1). */
    private com.model.creative.launcher.backup.LayoutBackupManager mBadgeDataProvider;

    public com.model.creative.launcher.backup.LayoutBackupManager getBadgeDataProvider() {
        if (mBadgeDataProvider == null) {
            mBadgeDataProvider = new com.model.creative.launcher.backup.LayoutBackupManager(this, 1);
        }
        return mBadgeDataProvider;
    }

    /**
     * The badges of the packages changed: their icons on the pages, in the dock, in folders and
     * in the drawer show the new counts (Launcher$57), and the desktop pet hears of each.
     */
    public void updateIconBadges(java.util.HashSet updates) {
        runOnUiThread(new Launcher$57(this, updates));
        for (Object key : updates) {
            String packageName = ((com.model.creative.launcher.notificationbadge.badge.PackageKey) key).mPackageName;
            com.model.creative.launcher.notificationbadge.badge.BadgeInfo badge =
                    getBadgeDataProvider().getBadgeInfoForPackage(packageName);
            com.model.creative.launcher.spatial.BehaviorEventBus.INSTANCE.emit(
                    new com.model.creative.launcher.spatial.PetBehaviorEvent$BadgeChangedEvent(packageName,
                            badge == null ? 0 : badge.getNotificationCount()));
        }
    }

    /** Guest mode is on: the apps hidden for guests stay off the hidden apps screen too. */
    public static boolean isGuestMode;
    /** The animation style of app opening; 1 closes screens with the close animation. */
    public static int appOpenAnimationStyle;

    // ---- desktop pet (spatial/*) ----
    /** The desktop pet's coordinator; it follows the pet preferences. */
    com.model.creative.launcher.spatial.PetMediator mPetMediator;
    private final android.content.SharedPreferences.OnSharedPreferenceChangeListener mPetPreferenceListener =
            (prefs, key) -> mPetMediator.onPreferenceChanged(key);

    private void setupPet() {
        mPetMediator = new com.model.creative.launcher.spatial.PetMediator(this, mDragLayer, mWorkspace,
                this::getHotseat);
        mPetMediator.initialize();
        PreferenceManager.getDefaultSharedPreferences(this)
                .registerOnSharedPreferenceChangeListener(mPetPreferenceListener);
    }

    // ---- theme layout reset (LauncherResetObserver, LauncherModel$9) ----
    final android.os.Handler mHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The number LauncherHandler kind 0 gives each message 2015 it sends again, one more each time. */
    private int mSequenceNumber;

    static int getSequenceNumber(Launcher launcher) {
        return ++launcher.mSequenceNumber;
    }
    /** The newest reset this launcher applied. */
    private long mLastResetTimestamp;

    static long getLastResetTimestamp(Launcher launcher) {
        return launcher.mLastResetTimestamp;
    }

    static void setLastResetTimestamp(Launcher launcher, long timestamp) {
        launcher.mLastResetTimestamp = timestamp;
    }

    static LauncherModel getModelLoader(Launcher launcher) {
        return launcher.mModel;
    }

    /** Resets the desktop's items (not the dock's) to the theme's layout on the worker thread. */
    static void applyResetConfig(Launcher launcher,
            com.android.customization.picker.data.config.LauncherResetConfig config) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        synchronized (LauncherModel.sBgLock) {
            for (ItemInfo item : LauncherModel.sBgDataModel.workspaceItems) {
                if (item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP) {
                    items.add(item);
                }
            }
            for (ItemInfo item : LauncherModel.sBgDataModel.appWidgets) {
                if (item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP && !items.contains(item)) {
                    items.add(item);
                }
            }
        }
        LauncherModel.runOnWorkerThread(new LauncherModel$9(launcher.mModel, launcher,
                config.getWidgets(), items, config.getLayoutGravity(), launcher));
    }

    /** The stored layout is bound again. */
    void onLayoutResetSuccess() {
        mModel.startLoader();
    }

    void onLayoutResetFailed(String message) {
        android.util.Log.e("Launcher", "Layout reset failed: " + message);
    }

    // ---- tips beside desktop shortcuts (Launcher$3, Hotseat$2 kind 7) ----
    /** The tip shown above the add-app-icon shortcut; a tap removes it. */
    private View mAddIconTipView;

    static View getFloatingView(Launcher launcher) {
        return launcher.mAddIconTipView;
    }

    static View accessAddIconTipView(Launcher launcher) {
        return launcher.mAddIconTipView;
    }

    static void accessSetAddIconTipView(Launcher launcher, View view) {
        launcher.mAddIconTipView = view;
    }

    /** The tip shown below the toolbox shortcut; a tap opens the toolbox (Launcher$3$2). */
    private View mToolboxTipView;

    static View accessToolboxTipView(Launcher launcher) {
        return launcher.mToolboxTipView;
    }

    static void accessSetToolboxTipView(Launcher launcher, View view) {
        launcher.mToolboxTipView = view;
    }

    /**
     * Until each tip has been placed once, looks over the desktop pages for the add-app-icon
     * shortcut and the toolbox shortcut and puts their tips beside them (Launcher$3).
     */
    void showShortcutTips() {
        boolean addIconTip = accessSharedPrefs(this).getBoolean("first_show_add_icon_tip", true);
        boolean toolboxTip = accessSharedPrefs(this).getBoolean("first_show_toolbox_tip", true);
        if (!addIconTip && !toolboxTip) {
            return;
        }
        for (int i = 0; i < mWorkspace.getChildCount(); i++) {
            CellLayout page = (CellLayout) mWorkspace.getChildAt(i);
            // Launcher$3 looks at a shortcut for the toolbox tip only while the add-icon tip is
            // off: one pass a tip.
            mWorkspace.post(new Launcher$3(this, page.getShortcutsAndWidgets(), addIconTip, page, false));
            mWorkspace.post(new Launcher$3(this, page.getShortcutsAndWidgets(), false, page, toolboxTip));
        }
    }

    /** The launcher's preferences (the tips' "first_show_*" flags). */
    static android.content.SharedPreferences accessSharedPrefs(Launcher launcher) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(launcher);
    }

    public android.content.SharedPreferences getSharedPrefs() {
        return accessSharedPrefs(this);
    }

    /** The photos picked for the waiting photo widget, which then waits no more. */
    // ---- dock swipe actions (DockGesturesInfo: up 1203, down 1204 from AppChooserActivity) ----
    /** The action chosen for a swipe on a dock icon shows on its button in the open dialog. */
    private void onDockGestureChosen(boolean up, Intent data) {
        DockGesturesInfo info = dockGesturesInfo;
        if (info == null) {
            return;
        }
        int action = data.getIntExtra("extra_action", 0);
        String app = data.getStringExtra("extra_app");
        String shortcut = data.getStringExtra("extra_shortcut_intent");
        if (up) {
            info.upSpinnerSwitch = action;
            if (app != null) info.upLauncherApp = app;
            if (shortcut != null) info.upShortcutIntent = shortcut;
            info.setDockSwipeUpSpinner(action);
        } else {
            info.downSpinnerSwitch = action;
            if (app != null) info.downLauncherApp = app;
            if (shortcut != null) info.downShortcutIntent = shortcut;
            info.setDockSwipeDownSpinner(action);
        }
    }

    // ---- the launcher's own widgets placed by WidgetApplier (Launcher$6) or bound (Launcher$104) ----
    /** Shows one of the launcher's own widgets, the view its CustomAppWidget makes. */
    public void bindCustomWidget(LauncherAppWidgetInfo item) {
        CustomAppWidget widget = com.model.creative.launcher.widget.CustomWidgetRegistry.getInstance()
                .findByProvider(item.providerName);
        if (widget == null) {
            return;
        }
        View view = widget.createView(this);
        view.setTag(item);
        // Its settings are kept under the item's id; a long press picks it up like an icon.
        if (view instanceof LauncherKKWidgetHostView) {
            ((LauncherKKWidgetHostView) view).setAppWidget((int) item.id);
        }
        view.setOnLongClickListener(this);
        mWorkspace.addInScreen(view, item.container, item.screenId, item.cellX, item.cellY,
                item.spanX, item.spanY);
    }

    /** Makes the views of the widgets known by their widget kind (search bar, frame, flip...). */
    private final LauncherKKWidgetHost mKKWidgetHost = new LauncherKKWidgetHost();

    public LauncherKKWidgetHost getKKWidgetHost() {
        return mKKWidgetHost;
    }

    /** The launcher a view or fragment context belongs to (unwrapping themed wrappers), or null. */
    public static Launcher getLauncher(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Launcher) {
                return (Launcher) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows a built-in widget known by its widget kind (e.g. 8081 search bar) in its host frame;
     * its settings are kept under the item's id. A long press picks it up like an icon.
     */
    public void bindKKWidget(LauncherAppWidgetInfo item) {
        View hostView = mKKWidgetHost.createView(this, item.appWidgetId, item, (int) item.id);
        hostView.setTag(item);
        hostView.setOnLongClickListener(this);
        mWorkspace.addInScreen(hostView, item.container, item.screenId, item.cellX, item.cellY,
                item.spanX, item.spanY);
    }

    /** The colour that tints an app's quick action icons: its icon's dominant colour. */
    public static int getIconColor(android.graphics.Bitmap icon) {
        return LauncherUtils.findDominantColorByHue(icon);
    }

    // ---- back (Launcher$58) ----
    /** Back closes what is over the desktop, one thing a press; it never leaves the home screen. */
    private final Launcher$58 mBackPressedCallback = new Launcher$58(this);
    private AllAppsTransitionController mAllAppsController;
    /** The gesture tutorial is over the home screen. */
    public static boolean isShowTeachingView;
    public com.model.creative.blurfilter.TeachingView mTeachView;
    /** The first-run welcome over the home screen, while it shows. */
    public View welcomeView;
    /** The loading layout over the home screen while a theme applies, while it shows. */
    public View mChayeLoadingLayout;
    /** The widget list over the home screen, while it shows. */
    public View mWidgetsView;

    /** Run once the desktop has drawn (LauncherDrawListener): builds the pages' hardware layers. */
    static Runnable createWorkspaceReadyTask(Launcher launcher) {
        return () -> {
            if (launcher.mWorkspace != null) {
                launcher.mWorkspace.buildPageHardwareLayers();
            }
        };
    }

    /** A picture of a folder icon laid over the desktop at the icon's place while it opens (Launcher$63). */
    private android.widget.ImageView mFolderIconImage;

    static View getFolderIconImage(Launcher launcher) {
        return launcher.mFolderIconImage;
    }

    /** Lays the folder icon's picture over it on the drag layer and hides the icon itself. */
    public void copyFolderIconToImage(FolderIcon fi) {
        if (fi.getWidth() <= 0 || fi.getHeight() <= 0) {
            return;
        }
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(fi.getWidth(), fi.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        fi.draw(new android.graphics.Canvas(picture));
        if (mFolderIconImage == null) {
            mFolderIconImage = new android.widget.ImageView(this);
        }
        mFolderIconImage.setImageBitmap(picture);
        android.graphics.Rect r = new android.graphics.Rect(0, 0, fi.getWidth(), fi.getHeight());
        mDragLayer.offsetDescendantRectToMyCoords(fi, r);
        mDragLayer.removeView(mFolderIconImage);
        mDragLayer.addView(mFolderIconImage, new ViewGroup.LayoutParams(r.width(), r.height()));
        mFolderIconImage.setTranslationX(r.left);
        mFolderIconImage.setTranslationY(r.top);
        fi.setVisibility(View.INVISIBLE);
    }

    /** The drawer finished hiding (Launcher$63): its search closes with it. */
    static void onHideAppsCustomizeEnd(Launcher launcher) {
        if (launcher.mAppLibrary != null) {
            launcher.mAppLibrary.showSearch(false);
        }
    }

    static DragLayer getRootLayer(Launcher launcher) {
        return launcher.mDragLayer;
    }

    static AllAppsTransitionController getTransitionController(Launcher launcher) {
        if (launcher.mAllAppsController == null) {
            launcher.mAllAppsController = new AllAppsTransitionController(launcher);
        }
        return launcher.mAllAppsController;
    }

    public void removeChayeLoadingLayout() {
        if (mChayeLoadingLayout != null && mChayeLoadingLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) mChayeLoadingLayout.getParent()).removeView(mChayeLoadingLayout);
        }
        mChayeLoadingLayout = null;
    }

    /** The T9 search entry has no panel over the home screen in this program: nothing to close. */
    public void hideT9Search() {
    }

    public boolean isWidgetsViewVisible() {
        return mWidgetsView != null && mWidgetsView.getVisibility() == View.VISIBLE;
    }

    /** The widgets that can be added, as the model last bound them (LauncherModel$14). */
    public com.model.creative.launcher.mode.WidgetsModel mWidgetsModel;

    /** The model's widgets go to the widget list, when it is open. */
    public void bindWidgetsModel(com.model.creative.launcher.mode.WidgetsModel model) {
        mWidgetsModel = model;
        if (mWidgetsView != null) {
            ((com.model.creative.launcher.widget.WidgetsContainerView) mWidgetsView).addWidgets(model);
        }
    }

    /**
     * Shows the widget list over the desktop (edit mode's Widgets button): the launcher's own
     * widgets of the catalogue, then the system's, which the model reads again on the worker.
     */
    public void showWidgetsView(boolean show) {
        if (show && mWidgetsView == null) {
            com.model.creative.launcher.widget.WidgetsContainerView list =
                    new com.model.creative.launcher.widget.WidgetsContainerView(this);
            list.mLauncher = this;
            list.setBackgroundColor(0xee202020);
            list.addBuiltinWidgets(com.model.creative.launcher.widget.XLauncherBuiltinWidgetProvider.builtinWidgets());
            mDragLayer.addView(list);
            mWidgetsView = list;
        }
        if (mWidgetsView == null) {
            return;
        }
        mWidgetsView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mModel.loadAndBindWidgets(this, mWidgetsModel == null);
        }
    }

    /** Back stays with the home screen, so a press never finishes it. */
    public void refreshBackEnabled() {
        mBackPressedCallback.setEnabled(true);
    }

    // ---- overview (edit) mode: its tools and the edit-mode strip ----
    /** The set of overview tools shown; Launcher$58 reopens the previous overview with 2. */
    public int mCurOverviewEditMode;
    /** The overview was opened by a long press on the desktop; Workspace$4 kind 0 clears it. */
    public boolean isLongClickEditMode;
    /** Back from a screen opened in overview mode returns to the overview. */
    public boolean mBackToOldOverview;
    /** The tools (OverviewClickListener) and the strip of tools and apps (EditModePagedView). */
    View mEditModePanel;

    /** Closes the drawer and shows the desktop in overview (edit) mode. */
    public void showOverviewMode() {
        showWorkspace(false);
        mWorkspace.enterOverviewMode(true);
    }

    /**
     * Shows or hides the edit tools under the shrunk pages; the strip lists the tools first, then
     * the drawer's apps, which a tap puts on the page in view.
     */
    void showEditModePanel(boolean show) {
        if (show && mEditModePanel == null) {
            mEditModePanel = getLayoutInflater().inflate(R.layout.overview_edit_panel, mDragLayer, false);
            mOverviewDragPageTip = mEditModePanel.findViewById(R.id.overview_tidy_button);
            mOverviewCreateFolderTip = mEditModePanel.findViewById(R.id.overview_create_folder_button);
            mOverviewDragPageTip.setOnClickListener(new OverviewClickListener(this, 0));
            mOverviewCreateFolderTip.setOnClickListener(new OverviewClickListener(this, 1));
            mEditModePanel.findViewById(R.id.overview_settings_button)
                    .setOnClickListener(new OverviewClickListener(this, 4));
            mEditModePanel.findViewById(R.id.overview_widgets_button)
                    .setOnClickListener(v -> showWidgetsView(true));
            mEditModePanel.findViewById(R.id.overview_wallpaper_button)
                    .setOnClickListener(new OverviewClickListener(this, 2));
            ((EditModePagedView) mEditModePanel.findViewById(R.id.edit_mode_paged_view))
                    .setup(this, mDragController);
            mDragLayer.addView(mEditModePanel);
        }
        if (mEditModePanel == null) {
            return;
        }
        mEditModePanel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            mWorkspace.clearDragViews();
        }
        if (show) {
            ((EditModePagedView) mEditModePanel.findViewById(R.id.edit_mode_paged_view))
                    .setApps(new ArrayList<>(mDrawerShowApps));
        }
    }

    /**
     * Gives the edit tools a backing that stands out from the wallpaper: light over a light
     * wallpaper, dark over a dark one (LauncherActionTask kind 2, once its colours are known).
     */
    public void updateOverViewLayoutColor() {
        if (mEditModePanel != null) {
            mEditModePanel.setBackgroundColor(SettingData.getWallpaperIsLight(this) ? 0x66ffffff : 0x66000000);
        }
    }

    /** While the desktop is still being bound, new items are not placed in the usual order. */
    public boolean isWorkspaceLocked() {
        return mWorkspaceLoading;
    }

    /** Tells the user there is no room for the item. */
    public void showOutOfSpaceMessage(boolean isHotseatLayout) {
        Toast.makeText(this, R.string.shortcut_not_enough_space, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts a shortcut of the app of the intent on the desktop page, at the given cell or, when
     * none is given (-1), at the page's first free cell.
     */
    void completeAddApplication(Intent data, long container, long screenId, int cellX, int cellY) {
        CellLayout layout = mWorkspace.getScreenWithId(screenId);
        if (layout == null || data == null || data.getComponent() == null) {
            return;
        }
        int[] cellXY = new int[]{cellX, cellY};
        if ((cellX < 0 || cellY < 0) && !layout.findCellForSpan(cellXY, 1, 1)) {
            showOutOfSpaceMessage(false);
            return;
        }
        ShortcutInfo info = new ShortcutInfo(data.getComponent(), getIconCache(this));
        mWorkspace.addApplicationShortcut(info, layout, container, screenId, isWorkspaceLocked(),
                cellXY[0], cellXY[1]);
    }

    private FolderManager mFolderManager;

    static FolderManager getFolderManager(Launcher launcher) {
        if (launcher.mFolderManager == null) {
            launcher.mFolderManager = new FolderManager(launcher);
        }
        return launcher.mFolderManager;
    }

    /**
     * A launcher model chosen in the settings (LauncherSetting.mRestartLauncher) is read when the
     * app starts: back on the home screen the process ends, so the system starts it afresh with
     * the new model, as the launcher's theme-refresh broadcasts do.
     */
    private boolean restartForChangedModel() {
        if (!LauncherSetting.mRestartLauncher) {
            return false;
        }
        LauncherSetting.mRestartLauncher = false;
        UIUtil.killSelf();
        return true;
    }

    /** The drawer's host (its sort style, search label and keypad), once the drawer is set up. */
    public AppsCustomizeTabHost getAppsCustomizeTabHost() {
        return getAppsTabHost(this);
    }

    // ---- edit a folder's icon (quick action 105) ----
    /** The icon edit last started, whose dialog Workspace$1 (default action) shows again. */
    private EditItemInfo mEditItemInfo;

    /** Starts an icon edit of the item the view shows. */
    public EditItemInfo createEditItemInfo(View view) {
        mEditItemInfo = new EditItemInfo(this, view);
        return mEditItemInfo;
    }

    public EditItemInfo getEditItemInfo() {
        return mEditItemInfo;
    }

    /**
     * The confirm step of the launcher dialog that Launcher$29 action 0 answers; nothing in the
     * program opens that dialog, so there is nothing to confirm.
     */
    static void accessOnDialogConfirm(Launcher launcher) {
    }

    // ---- Transitions between the desktop and the drawer (Launcher$67 to $85) ----
    /** The running transition between the desktop and the drawer; a newer one replaces it. */
    private android.animation.AnimatorSet mStateAnimation;

    static android.animation.AnimatorSet getStateAnimation(Launcher launcher) {
        return launcher.mStateAnimation;
    }

    /** Tells a view that takes part in a transition (the drawer's host) that it starts. */
    void dispatchOnLauncherTransitionStart(View v, boolean animated, boolean toWorkspace) {
        if (v instanceof LauncherTransitionable) {
            ((LauncherTransitionable) v).onLauncherTransitionStart(this, animated, toWorkspace);
        }
    }

    /** Tells a view that takes part in a transition that it has ended. */
    void dispatchOnLauncherTransitionEnd(View v, boolean animated, boolean toWorkspace) {
        if (v instanceof LauncherTransitionable) {
            ((LauncherTransitionable) v).onLauncherTransitionEnd(this, animated, toWorkspace);
        }
    }

    static void setViewAlpha(Launcher launcher, View v, float alpha) {
        v.setAlpha(alpha);
    }

    /** The drawer's host shows, in front, before its transition starts. */
    static void prepareHost(AppsCustomizeTabHost host) {
        host.setVisibility(View.VISIBLE);
        host.bringToFront();
    }

    /** Back on the desktop: its pages and the dock show again. */
    static void restoreWorkspaceState(Launcher launcher) {
        launcher.mWorkspace.setVisibility(View.VISIBLE);
        launcher.mWorkspace.setAlpha(1f);
        launcher.mHotseat.setVisibility(View.VISIBLE);
    }

    /** The wallpaper behind the window shows sharp again (a blur over the desktop has ended). */
    static void unBlurWallpaper(android.view.Window window) {
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
    }

    /** How often the dialog that Launcher$129 closes was dismissed. */
    private static int sDismissCount;

    static int getDismissCount() {
        return sDismissCount;
    }

    static void setDismissCount(int count) {
        sDismissCount = count;
    }

    // ---- Spring-loaded drag mode: an item dragged out of the drawer or the widget list ----
    /** The panel that stands aside while an item dragged out of it goes over the desktop; else null. */
    private View mSpringLoadedPanel;

    /** The drawer or the widget list in view hides while the drag goes on over the desktop. */
    void enterSpringLoadedDragMode() {
        View panel = isAllAppsVisible() ? mAppLibrary : isWidgetsViewVisible() ? mWidgetsView : null;
        if (panel != null) {
            panel.setVisibility(View.GONE);
            mSpringLoadedPanel = panel;
        }
    }

    /** The drag ended without a drop: the panel it came from shows again. */
    void exitSpringLoadedDragMode() {
        if (mSpringLoadedPanel != null) {
            mSpringLoadedPanel.setVisibility(View.VISIBLE);
            mSpringLoadedPanel = null;
        }
    }

    /**
     * Leaves spring-loaded mode once the drop has shown (longer with extendedDelay): after a drop
     * the desktop stays in view, else the panel the drag came from shows again.
     */
    void exitSpringLoadedDragModeDelayed(boolean successfulDrop, boolean extendedDelay) {
        if (mSpringLoadedPanel == null) {
            return;
        }
        mHandler.postDelayed(() -> {
            if (successfulDrop) {
                mSpringLoadedPanel = null;
                showWorkspace(true);
            } else {
                exitSpringLoadedDragMode();
            }
        }, extendedDelay ? 600 : 300);
    }

    /** Reads again the launcher's flags that the settings keep (the drawer's night mode). */
    static void refreshStaticState() {
        DRAWER_NIGHT_MODE = SettingData.getNightModeDrawer(LauncherApplication.getContext());
    }

    /** The status bar hides over the home screen; a swipe down on the desktop then opens it. */
    public void hideNotificationBar() {
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    // ---- the drawer's reveal (Launcher$70, $73, $80) ----
    /** The drawer opens with a circular reveal over a background view (not in this build's transitions). */
    public static boolean isCircle;

    /** The search and drop-target bar over the desktop, where the layout has one. */
    public SearchDropTargetBar mSearchDropTargetBar;

    /** The dock's bars shrink a little under the finger and grow back when it lifts (Launcher$60). */
    static void onclickScaleAnimation(Launcher launcher, View v, android.view.MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == android.view.MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
        } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
            v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
        }
    }

    // ---- locale change (Launcher$10 reads, Launcher$11 kind 0 writes "launcher.preferences") ----
    private static Launcher$LocaleConfiguration sLocaleConfiguration;

    static void setLocaleConfiguration(Launcher$LocaleConfiguration configuration) {
        sLocaleConfiguration = configuration;
    }

    /**
     * Compares the locale and network codes saved with the current ones. On a change the new ones
     * are saved and the icon cache is flushed, so that the apps' labels load in the new language.
     */
    static void checkForLocaleChange(Launcher launcher) {
        if (sLocaleConfiguration == null) {
            new Launcher$10(launcher).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        android.content.res.Configuration configuration = launcher.getResources().getConfiguration();
        String locale = configuration.getLocales().get(0).toString();
        if (!locale.equals(sLocaleConfiguration.locale) || configuration.mcc != sLocaleConfiguration.mcc
                || configuration.mnc != sLocaleConfiguration.mnc) {
            sLocaleConfiguration.locale = locale;
            sLocaleConfiguration.mcc = configuration.mcc;
            sLocaleConfiguration.mnc = configuration.mnc;
            launcher.mIconCache.flush();
            new Launcher$11(launcher, sLocaleConfiguration).start();
        }
    }

    // ---- Folder$13 ----
    /** Widgets and shortcuts of updated packages, which Folder$13 kind 2 binds and then forgets. */
    ArrayList<Object> mWidgetsAndShortcuts;

    static ArrayList<Object> getUpdatedPackages(Launcher launcher) {
        return launcher.mWidgetsAndShortcuts;
    }

    static void afterPackagesUpdated(Launcher launcher) {
        launcher.mWidgetsAndShortcuts = null;
    }

    /** Packages' widgets or shortcuts changed: the widget lists are read again when next asked for. */
    public void bindPackagesUpdated(ArrayList<Object> widgetsAndShortcuts) {
        notifyWidgetProvidersChanged();
    }

    /**
     * The apps the default workspace placed (LauncherProvider.mCommonFavorite) become the model's
     * common apps, which fill a short most-used folder (LauncherModel.sCommonAppsCN).
     */
    public void bindCommonItems(ArrayList<ComponentName> items) {
        synchronized (LauncherModel.sCommonAppsCN) {
            LauncherModel.sCommonAppsCN.clear();
            LauncherModel.sCommonAppsCN.addAll(items);
        }
    }

    /** The iOS build's welcome: the default workspace's apps become the common apps, less the uninstalled. */
    public void bindIOSCommonApps() {
        bindCommonItems(LauncherProvider.mCommonFavorite);
        mModel.verityApplication();
    }

    /** The Gmail app, whose unread count Launcher$55 (message 2015) shows as its badge. */
    static String gmail_icon_name = "com.google.android.gm";
    /** The row of notification pictures; no layout of the first commit holds one. */
    private NotificationCloneView mNotificationCloneView;

    static NotificationCloneView getNotificationCloneView(Launcher launcher) {
        return launcher.mNotificationCloneView;
    }

    /** The app of the package shows the count as its badge on its icons. */
    static void updateBadgeCount(Launcher launcher, String packageName, int count) {
        com.model.creative.launcher.notificationbadge.badge.PackageKey key =
                new com.model.creative.launcher.notificationbadge.badge.PackageKey(packageName);
        com.model.creative.launcher.notificationbadge.badge.BadgeInfo badge =
                new com.model.creative.launcher.notificationbadge.badge.BadgeInfo();
        badge.setNotificationCount(count);
        launcher.getBadgeDataProvider().putBadgeInfo(key, badge);
        java.util.HashSet<Object> updates = new java.util.HashSet<>();
        updates.add(key);
        launcher.updateIconBadges(updates);
    }

    /** The model, which checks the common apps (Folder$13 and Launcher$13 call it by these names). */
    static LauncherModel getVerifier(Launcher launcher) {
        return launcher.mModel;
    }

    static LauncherModel getLauncherCollection(Launcher launcher) {
        return launcher.mModel;
    }

    /** Shows the gesture tutorial over the home screen, when its layout holds one. */
    public void showTeachingView() {
        if (mTeachView == null) {
            mTeachView = (com.model.creative.blurfilter.TeachingView) findViewById(R.id.teaching_view);
        }
        if (mTeachView != null) {
            isShowTeachingView = true;
            mTeachView.setVisibility(View.VISIBLE);
            // In front of the panels edit mode adds to the drag layer after it.
            mTeachView.bringToFront();
            // Its first step (UiTaskRunnable2 kind 2); the guide moves down to the arrow, the
            // line from it following (TaskRunnable6 kind 22), and the step is set again at the end.
            new unnamed.UiTaskRunnable2(2, new unnamed.TeachingHolder(mTeachView)).run();
            android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
            mTeachView.animating = true;
            mTeachView.guideView.setTranslationY(0);
            mTeachView.guideView.animate().translationY(80 * metrics.density).setDuration(1500)
                    .setUpdateListener(animation -> new unnamed.TaskRunnable6(22, metrics, mTeachView).run())
                    .withEndAction(new unnamed.UiTaskRunnable2(2, new unnamed.TeachingHolder(mTeachView)));
        }
    }
}
