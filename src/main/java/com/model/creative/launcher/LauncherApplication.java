/*
 * Application subclass that sets up the launcher's process-wide state. attachBaseContext runs
 * first: it publishes the instance through the static getContext and reads the all-apps flag.
 * onCreate then fills static holders such as wallpaper sources, icon pack and config URLs, runs
 * first-install setup in the main process only, works out prime and ad state, and creates a shared
 * view model. The instance also keeps the all-apps and recent-apps lists and the dock icon map,
 * which other code reads and replaces. A reward dialog is offered that leads into a rewarded ad.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.wallpaper.picker.WallpaperSectionView;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.model.creative.launcher.alive.AliveJobService;
import com.model.creative.launcher.data.DrawerSortByFavoriteManager;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;


import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import piemods.Protect;

import unnamed.AppComponents;
import unnamed.AppDataProvider;
import unnamed.AppEntry;
import unnamed.AppInfo2;
import unnamed.AppStateHolder;
import unnamed.BackgroundExecutor;
import unnamed.AppTaskRunnable;
import unnamed.CleanupTask;
import unnamed.ConnectivityState;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.DialogHolder;
import unnamed.DisplayUtils;
import unnamed.ErrorHandler;
import unnamed.FeatureFlags;
import unnamed.IconPackLoader;
import kotlin.reflect.KClass;
import unnamed.LauncherContract;
import unnamed.ListUtils;
import unnamed.Logger2;
import unnamed.ObservableBase;
import unnamed.PaletteSet;
import unnamed.PreferenceStore;
import unnamed.PrimeApplication;
import unnamed.PrimeInfo;
import unnamed.PrimeManager;
import kotlin.jvm.internal.Reflection;
import unnamed.RewardCallback;
import unnamed.Shader2;
import unnamed.TaskDispatcher;
import unnamed.TaskRunnable3;
import unnamed.ToolboxApplication;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.WallpaperSources;

public class LauncherApplication extends Application implements AppDataProvider, PrimeApplication, LauncherContract, ToolboxApplication, ViewModelStoreOwner {
    public static boolean DISABLE_ALL_APPS;

    static {
        // Runs once when the class is loaded, before any instance or attachBaseContext exists.
        Protect.initDcc();
    }

    /**
     * Assigned in attachBaseContext, so it stays null until the framework attaches the base
     * context. Static helpers such as getRootPath dereference it and need that to have happened
     * first.
     */
    private static LauncherApplication mApplication = null;

    public LauncherApplication() {
        // Allocated but never stored.
        new ArrayList<>();
    }

    public static void setDefaultWallpaper(LauncherApplication application) {
        AppUtil.setWallpaperByResId(application, application.getSuperResources(), 2131234360);
    }

    /**
     * Returns the instance stored in attachBaseContext, or null if called earlier.
     */
    public static LauncherApplication getContext() {
        return mApplication;
    }

    public static String ROOT_PATH = "";
    public final ArrayList<WeakReference<Launcher>> mLauncherList=new ArrayList<>();

    /**
     * Caches the app-specific external files directory in ROOT_PATH on first success. If
     * getExternalFilesDir returns null, nothing is cached, so the lookup is tried again on the
     * next call. Meanwhile the SD card path is returned.
     */
    public static String getRootPath() {
        if (TextUtils.isEmpty(ROOT_PATH)) {
            File file = mApplication.getExternalFilesDir(null);
            if (file != null) {
                ROOT_PATH = file.getPath();
            }
        }
        if (TextUtils.isEmpty(ROOT_PATH)) {
            return getSDCardPath();
        }
        return ROOT_PATH;
    }

    private static String SDCardPath = "";

    /**
     * Only a mounted state caches the path. When storage is not mounted, the same directory is
     * returned as a string but not cached, so a later call checks the state again.
     */
    public static String getSDCardPath() {
        if (!TextUtils.isEmpty(SDCardPath)) {
            return SDCardPath;
        }
        String sDStatus = Environment.getExternalStorageState();
        boolean isSDCardExist = TextUtils.equals(Environment.MEDIA_MOUNTED, sDStatus);
        if (isSDCardExist) {
            SDCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            return SDCardPath;
        }
        return "" + Environment.getExternalStorageDirectory();
    }

    private final ArrayList<AppInfo2> mApps = new ArrayList<AppInfo2>();

    public final ArrayList<AppInfo2> getAllApps() {
        return mApps;
    }

    public final void setAllApps(final ArrayList<AppInfo2> apps) {
        // Below Marshmallow the overlay permission does not exist, so it counts as granted. The
        // control center broadcast is sent only when overlays may be drawn.
        boolean canDrawOverlays = Utilities.ATLEAST_MARSHMALLOW ? Settings.canDrawOverlays(this) : true;
        if (!canDrawOverlays) {
        } else {
            Intent broadcastIntent = new Intent(getPackageName() + ".open_control_center_service");
            broadcastIntent.setPackage("com.model.creative.launcher");
            sendBroadcast(broadcastIntent);
        }
        // The list object itself is never replaced; its contents are swapped under its own
        // monitor. Any reference already handed out by getAllApps therefore sees the new entries.
        synchronized (mApps) {
            mApps.clear();
            mApps.addAll(apps);
        }
    }

    private final ArrayList<AppInfo2> mRecentApps = new ArrayList<AppInfo2>();

    public final ArrayList<AppInfo2> getRecentApps() {
        return mRecentApps;
    }

    public final void setRecentApps(final ArrayList<AppInfo2> recents) {
        // Same in-place replacement as setAllApps: the list returned by getRecentApps stays the
        // same object.
        synchronized (mRecentApps) {
            mRecentApps.clear();
            mRecentApps.addAll(recents);
        }
    }

    private HashMap mDockIcons = new HashMap();

    public final Map<Integer, Drawable> getDockIcons() {
        return mDockIcons;
    }

    /**
     * The field is pointed at the caller's map. A non-empty previous map is emptied first, which
     * also empties it for anyone still holding it.
     */
    public final void setDockIcons(HashMap icons) {
        if (mDockIcons.size() != 0) {
            mDockIcons.clear();
        }
        mDockIcons = icons;
    }

    private boolean mHasDockFolder = false;

    public final boolean getHasDockFolder() {
        return mHasDockFolder;
    }

    public final void setHasDockFolder(boolean hasDockFolder) {
        mHasDockFolder = hasDockFolder;
    }

    @Override
    public final void onCreate() {
        LauncherSettings.Favorites.init();
        LauncherSettings.WorkspaceScreens.init();
        super.onCreate();

        try {
            // Any failure while setting default preferences is swallowed so the rest of startup
            // still runs.
            LauncherProvider.preSetDefaultPreferences(this, null, false);
        } catch (Exception e) {
            // ignore
        }

        Logger2.init(this);
        // A fresh AppComponents is assigned on every onCreate, before its static baseUrl is set on
        // the next line.
        ListUtils.components = new AppComponents();

        AppComponents.baseUrl = "https://res.resource-host.example/xmodel/";
        ArrayList<String> wps = WallpaperSources.urls;
        // urls and resIds are cleared and refilled with three entries each, added in the same
        // order. uris is only appended to and never cleared here.
        wps.clear();
        ArrayList<Integer> wpRes = WallpaperSources.resIds;
        wpRes.clear();
        wps.add("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/1.jpg");
        wps.add("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/2.jpg");
        wps.add("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/3.jpg");
        wpRes.add(R.drawable.xdroid_1);
        wpRes.add(R.drawable.xdroid_2);
        wpRes.add(R.drawable.xdroid_3);

        ArrayList<Uri> uris = WallpaperSources.uris;
        uris.add(Uri.parse("android.resource://" + this.getPackageName() + "/" +R.drawable.wallpaper1));
        uris.add(Uri.parse("android.resource://" + this.getPackageName() + "/" +R.drawable.wallpaper2));
        uris.add(Uri.parse("android.resource://" + this.getPackageName() + "/" +R.drawable.wallpaper3));
        uris.add(Uri.parse("android.resource://" + this.getPackageName() + "/" +R.drawable.wallpaper4));
        uris.add(Uri.parse("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/4.jpg"));
        uris.add(Uri.parse("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/7.jpg"));
        uris.add(Uri.parse("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/5.jpg"));
        uris.add(Uri.parse("https://wp.resource-host.example/built-in-wp/xmodel-xdroid/6.jpg"));

        IconPackLoader.iconJsonUrl = "https://icons.resource-host.example/apk_logo_xct/server_resource_update/test/icon_color_adapter_XDroid_simple.json";
        IconPackLoader.iconPackId = "xmodel_xdroid";

        // IS_IOS_LAUNCHER is only ever set to true here, never back to false. The check below
        // therefore also holds if the flag was set before onCreate.
        if (TextUtils.equals(SettingData.getLauncherModel(this), "launcher_model_ios")) {
            int pageCount = AppsCustomizePagedView.ALLAPPS_PAGE_COUNTY;
            Utilities.IS_IOS_LAUNCHER = true;
        }
        if (Utilities.IS_IOS_LAUNCHER) {
            if (Utilities.ATLEAST_KITKAT) {
                ControlCenterPanel.serviceClass = ShowBadgeListenerService.class;
            }
        }
        EditInfoActivity.setContext(this);
        KKStoreTabHostActivity.initStoragePath(this);
        if (Utilities.IS_CREATIVE_LAUNCHER) {
            ConnectivityState.widgetsUrl = "https://oss.resource-host.example/resource/res/WidgetRes/x_c/cool_widgets.json";
        }

        // onCreate runs in every process of the app. The loop finds this process's name by
        // matching its pid. If ActivityManager is unavailable, a fixed name is used. If no running
        // process matches, mProcess stays null and the main-process block below is skipped.
        int mPid = android.os.Process.myPid();
        String mProcess = null;
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            mProcess = "com.model.creative.launcher";
        } else {
            List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process_info : processes) {
                    if (process_info.pid == mPid) {
                        mProcess = process_info.processName;
                        break;
                    }
                }
            }
        }
        // Launcher app state, screen sizing, first-install defaults and the favorites manager are
        // only set up when the process name equals the package name.
        if (this.getPackageName().equals(mProcess)) {
            LauncherAppState.setApplicationContext(this);
            DisplayMetrics displayMetrics = super.getResources().getDisplayMetrics();
            float screenDensity = displayMetrics.densityDpi;
            // The diagonal in pixels is divided by densityDpi, which is taken as pixels per inch.
            // Example: 1080x2400 gives sqrt(1166400 + 5760000), about 2631.8 px. At 440 dpi that
            // is about 5.98 inches, so isSmallPhone is false.
            float computedValue = (float) Math.sqrt((displayMetrics.widthPixels * displayMetrics.widthPixels) + (displayMetrics.heightPixels * displayMetrics.heightPixels));
            // Screen diagonal in inches.
            float diagonalInches = computedValue / screenDensity;
            Launcher.isSmallPhone = diagonalInches <= 4;

            String primaryVersion = PaletteSet.getVersionKey(this);
            PaletteSet preference = PaletteSet.getPrefs(this);
            // key_new_install defaults to true, so a missing value counts as a first run. Both
            // first-run branches below depend on this one read.
            boolean orientation = preference.getBoolean(primaryVersion, "key_new_install", true);

            if (orientation) {
                PaletteSet prefs_vr_key = PaletteSet.getPrefs(this);
                // On a first run, the default primary version and the current install time are
                // written under the version key before delKey is called on it.
                prefs_vr_key.putInt(108, primaryVersion, "key_default_primary_version");

                long byteCount = System.currentTimeMillis();
                PaletteSet.long2fileUpdate(prefs_vr_key.getEditor(primaryVersion), byteCount, "key_current_version_install_time");

                prefs_vr_key.delKey(primaryVersion);

                if (!Utilities.IS_IOS_LAUNCHER) {
                    Resources res = super.getResources();
                    int setDesktopGridRowDefault = res.getInteger(R.integer.config_workspace_row_count);
                    // Tall 1080-wide screens get one extra workspace row, and small phones are
                    // then forced to 4 rows. Example: a configured 5 rows on 1080x2400 becomes 6,
                    // while a 4-inch screen gets 4 whatever the configuration says. Row defaults
                    // are skipped for the iOS-style layout, but column defaults are written either
                    // way.
                    if (displayMetrics.widthPixels >= 1080 && displayMetrics.heightPixels >= 2200) {
                        setDesktopGridRowDefault++;
                    }
                    if (Launcher.isSmallPhone) {
                        setDesktopGridRowDefault = 4;
                    }
                    SettingData.setDesktopGridRowDefault(this, setDesktopGridRowDefault);
                }
                Resources res = super.getResources();
                SettingData.setDesktopGridColumnDefault(this, res.getInteger(R.integer.config_workspace_column_count));
            }
            if (orientation) {
                if (TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
                    TaskDispatcher.dispatch(new AppTaskRunnable(28, this));
                }
                // On a first run, the welcome flag is set and the desktop-database flag below is
                // written with commit, so it is stored before startup goes on.
                SettingData.setIsFirstRunWelcome(this, true);
                if (Utilities.ATLEAST_LOLLIPOP_MR1) {
                    AliveJobService.startUploadService(mApplication);
                }
                SharedPreferences pref = this.getSharedPreferences("com.model.creative.launcher.prefs", MODE_PRIVATE);
                pref.edit().putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true).commit();
            } else {
                // Existing installs get the same desktop-database flag only when AppUtil.isOldUser
                // holds and key_primary_version is at most 8. A missing key reads as 0 and
                // qualifies.
                if (AppUtil.isOldUser(this)
                        && PreferenceManager.getDefaultSharedPreferences(this).getInt("key_primary_version", 0) <= 8) {
                    SharedPreferences pref = this.getSharedPreferences("com.model.creative.launcher.prefs", MODE_PRIVATE);
                    pref.edit().putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true).commit();
                }
            }

            DrawerSortByFavoriteManager.getInstance(this);
        }

        if (DisplayUtils.isLargeScreen) {
            WallpaperSectionView.cardWidthRatio = 1.0f;
        }
        KKStoreTabHostActivity.loadPrimeUser(mApplication);
        Shader2.setup(this.getApplicationContext());
        // Prime status is granted if the theme-unlock preference is true. Otherwise
        // AppUtil.isPrimeUser decides.
        boolean isUserUnLocked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_unlock_theme", false);
        boolean dupLocked = isUserUnLocked ? true : AppUtil.isPrimeUser(this);
        if (dupLocked) {
            KKStoreTabHostActivity.setPrimeUser(this);
        }

        PrimeManager.adAppId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";

        // Checks whether the bundled asset "z" lists this package name.
        InputStream isPkgInAsset = null;
        InputStreamReader inputStreamReader = null;

        BufferedReader reader = null;
        try {
            // The asset is read line by line and concatenated without separators. The check then
            // looks for the package name with its dots removed, e.g. "a.b.c" becomes "abc". Any
            // read failure leaves isPackageInAsset unchanged.
            isPkgInAsset = this.getAssets().open("z");
            inputStreamReader = new InputStreamReader(isPkgInAsset, "UTF-8");
            reader = new BufferedReader(inputStreamReader);
            StringBuffer sBuffer = new StringBuffer();
            String line = null;
            while ((line = reader.readLine()) != null) {
                sBuffer.append(line);
            }
            PrimeManager.isPackageInAsset = new String(sBuffer).contains(this.getPackageName().replace(".", ""));
        } catch (Exception e) {
        } finally {
            // Each stream is closed separately and any close error is ignored, so one failure does
            // not stop the others from being closed.
            if (isPkgInAsset != null) {
                try {
                    isPkgInAsset.close();
                } catch (Exception e) {
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (Exception e) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }

        PrimeManager.adRemoved = AppUtil.isPrimeAdRemove(this);

        AppStateHolder.configUrl = "https://config.resource-host.example/model_creative_all_cfg_new.txt";

        // The provider takes its factory and creation extras from this instance if it implements
        // HasDefaultViewModelProviderFactory. Otherwise it uses the default factory and empty
        // extras, with a new, unshared ViewModelStore.
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), this instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelProviderFactory() : DefaultViewModelProviderFactory.INSTANCE, this instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
        KClass<ObservableBase> modelClass = Reflection.getOrCreateKotlinClass(ObservableBase.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName != null) {
            // The key follows ViewModelProvider's default-key format plus the class's qualified
            // name. The cleanup task is queued only after the model is stored, and the method
            // returns there.
            AppEntry.viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            BackgroundExecutor.execute(new CleanupTask());
            return;
        }
        // Reached only when the Kotlin class has no qualified name, as for local or anonymous
        // classes. The view model is then never created.
        ErrorHandler.illegalArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onTerminate() {
        super.onTerminate();
        // getNoCreate only looks up an existing LauncherAppState and does not create one.
        LauncherAppState.INSTANCE.getNoCreate().onTerminate();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        // Each call returns a new, empty store, so nothing is kept between calls.
        return new ViewModelStore();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Setting the static instance here, before onCreate, lets getContext and the path helpers
        // work during early initialization.
        mApplication = this;
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(base);
        // The FeatureFlags singleton is created lazily with the base context. DISABLE_ALL_APPS
        // keeps its default of false unless the disable_all_apps feature is enabled, in which case
        // the user preference decides.
        if (FeatureFlags.instance == null) {
            FeatureFlags.instance = new FeatureFlags(base, 9);
        }
        FeatureFlags context = FeatureFlags.instance;
        if (context.isFeatureEnabled("disable_all_apps")) {
            DISABLE_ALL_APPS = mPrefs.getBoolean("pref_disable_allapps", false);
        }
    }

    /**
     * Returns false without showing anything when no PrimeInfo is available. Otherwise it shows
     * the dialog and returns true straight away, before any ad is watched. The result comes back
     * only through the callback.
     */
    public final boolean showRewardDialog(Activity activity, RewardCallback callback) {
        PrimeInfo primeInfo = PrimeManager.get(this).getPrimeInfo(this, true);
        if (primeInfo != null) {
            DialogHolder holder = new DialogHolder(activity);
            holder.titleText.setText("Get this wallpaper!");
            holder.messageText.setText("Watch this video, you get the wallpaper.");
            holder.onOkClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ad events may arrive off the UI thread, so both handlers post their work to
                    // the activity with runOnUiThread. A close also dismisses the dialog if it is
                    // still showing.
                    PreferenceStore adCallback = new PreferenceStore(0) {
                        @Override
                        public void onAdClosed() {
                            if (holder.isShowing()) {
                                holder.dismiss();
                            }
                            activity.runOnUiThread(new AppTaskRunnable(29, callback));
                        }

                        @Override
                        public void onAdReward() {
                            activity.runOnUiThread(new TaskRunnable3(19, callback));
                        }
                    };
                    PrimeManager.get(activity).showRewardAd(primeInfo, activity, adCallback);
                }
            };
            holder.show();
            return true;
        }
        return false;
    }

    /**
     * Gives static code, such as setDefaultWallpaper, the superclass resources rather than any
     * override.
     */
    private Resources getSuperResources() {
        return super.getResources();
    }
}
