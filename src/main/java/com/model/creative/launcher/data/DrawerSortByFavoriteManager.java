package com.model.creative.launcher.data;

import android.content.Context;

/**
 * Orders the app drawer by how often apps are used; one instance per process.
 */
public class DrawerSortByFavoriteManager {
    private static DrawerSortByFavoriteManager sInstance;

    private final Context mContext;

    private DrawerSortByFavoriteManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DrawerSortByFavoriteManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrawerSortByFavoriteManager(context);
        }
        return sInstance;
    }
}
