package com.model.creative.launcher;

import android.content.ContentProviderClient;
import android.content.Context;

import com.model.creative.launcher.setting.data.SettingData;

/**
 * Process-wide launcher state: the model, the icon cache, the device grid and the provider that
 * serves launcher.db. Created on first use from the application context.
 */
public class LauncherAppState {
    /** Lazily creates the single instance; getNoCreate returns it only when it exists. */
    public static final class Holder {
        private LauncherAppState mValue;

        public synchronized LauncherAppState get(Context context) {
            if (mValue == null) {
                if (sContext == null) {
                    sContext = context.getApplicationContext();
                }
                mValue = new LauncherAppState(sContext);
            }
            return mValue;
        }

        public synchronized LauncherAppState getNoCreate() {
            return mValue;
        }
    }

    public static final Holder INSTANCE = new Holder();
    private static Context sContext;
    private static LauncherProvider sLauncherProvider;

    private final Context mContext;
    private final IconCache mIconCache;
    private final LauncherModel mModel;
    public DynamicGrid dynamicGrid;
    private boolean mNeedsRestart;

    private LauncherAppState(Context context) {
        mContext = context;
        // The icon theme the user applied (the colour icon editor's), with its kept settings.
        mIconCache = new IconCache(context, SettingData.getThemePackageName(context));
        mModel = new LauncherModel(this, mIconCache);
        dynamicGrid = new DynamicGrid(context);
        PackageUpdateReceiver.register(context, mModel);
    }

    /**
     * Called by the application at start in the main process: creates the state for its
     * context. A new application context is a new process, so the state and provider of an
     * earlier one are dropped.
     */
    public static void setApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        synchronized (INSTANCE) {
            if (app != sContext) {
                INSTANCE.mValue = null;
                sLauncherProvider = null;
            }
            sContext = app;
        }
        INSTANCE.get(app);
    }

    public static LauncherAppState getInstance(Context context) {
        return INSTANCE.get(context);
    }

    static void setLauncherProvider(LauncherProvider provider) {
        sLauncherProvider = provider;
    }

    /**
     * The provider of launcher.db, declared in the manifest. Acquiring it once makes the system
     * start it when it has not yet; one already started is taken from its client.
     */
    public static LauncherProvider getLauncherProvider() {
        if (sLauncherProvider == null && sContext != null) {
            ContentProviderClient client = sContext.getContentResolver()
                    .acquireContentProviderClient(LauncherSettings.AUTHORITY);
            if (client != null) {
                if (sLauncherProvider == null && client.getLocalContentProvider() instanceof LauncherProvider) {
                    sLauncherProvider = (LauncherProvider) client.getLocalContentProvider();
                }
                client.close();
            }
        }
        return sLauncherProvider;
    }

    public Context getContext() {
        return mContext;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    /** The installed widget providers, by package. */
    public WidgetCache getWidgetCache() {
        return LauncherModel.sWidgetCache;
    }

    public DynamicGrid getDynamicGrid() {
        return dynamicGrid;
    }

    /**
     * Marks that the home screen must be rebuilt for changed grid settings: the device profile
     * is made again from the settings now, and the home screen rebuilds itself when it next
     * resumes.
     */
    public void setNeedsRestart(boolean needsRestart) {
        if (needsRestart) {
            dynamicGrid = new DynamicGrid(mContext);
        }
        mNeedsRestart = needsRestart;
    }

    /** True after a grid setting changed, until the home screen has rebuilt itself. */
    public boolean getNeedsRestart() {
        return mNeedsRestart;
    }

    public void onTerminate() {
        mModel.stopLoader();
    }
}
