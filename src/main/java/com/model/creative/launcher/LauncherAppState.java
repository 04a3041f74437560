package com.model.creative.launcher;

import android.content.Context;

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

    private LauncherAppState(Context context) {
        mContext = context;
        mIconCache = new IconCache(context);
        mModel = new LauncherModel(this, mIconCache);
        dynamicGrid = new DynamicGrid(context);
    }

    /** A new application context is a new process: the state of an earlier one is dropped. */
    public static void setApplicationContext(Context context) {
        Context app = context.getApplicationContext();
        synchronized (INSTANCE) {
            if (app != sContext) {
                INSTANCE.mValue = null;
            }
            sContext = app;
        }
    }

    public static LauncherAppState getInstance(Context context) {
        return INSTANCE.get(context);
    }

    static void setLauncherProvider(LauncherProvider provider) {
        sLauncherProvider = provider;
    }

    /** The provider of launcher.db, started by the system from the manifest. */
    public static LauncherProvider getLauncherProvider() {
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

    public DynamicGrid getDynamicGrid() {
        return dynamicGrid;
    }

    public void onTerminate() {
        mModel.stopLoader();
    }
}
