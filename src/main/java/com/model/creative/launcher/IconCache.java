package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Icons and labels of launchable activities, drawn once at the launcher's icon size and kept
 * until the wallpaper colours or the package change.
 */
public class IconCache {
    private static final class CacheEntry {
        Bitmap icon;
        CharSequence title;
    }

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentName, CacheEntry> mCache = new HashMap<>();

    public IconCache(Context context) {
        mContext = context;
        mPackageManager = context.getPackageManager();
    }

    public Drawable getFullResIcon(Resources resources, int iconId) {
        try {
            return resources.getDrawable(iconId, null);
        } catch (Resources.NotFoundException e) {
            return mPackageManager.getDefaultActivityIcon();
        }
    }

    private CacheEntry cacheLocked(ComponentName component) {
        CacheEntry entry = mCache.get(component);
        if (entry == null) {
            entry = new CacheEntry();
            Drawable drawable;
            try {
                ActivityInfo info = mPackageManager.getActivityInfo(component, 0);
                entry.title = info.loadLabel(mPackageManager);
                drawable = info.loadIcon(mPackageManager);
            } catch (PackageManager.NameNotFoundException e) {
                entry.title = component.getPackageName();
                drawable = mPackageManager.getDefaultActivityIcon();
            }
            entry.icon = Utilities.createIconBitmap(drawable, mContext);
            mCache.put(component, entry);
        }
        return entry;
    }

    public synchronized Bitmap getIcon(ComponentName component) {
        return cacheLocked(component).icon;
    }

    /**
     * The icon an applied icon theme gives the app, or null when it has none. The cache draws
     * the apps' own icons only, so it holds no theme icon.
     */
    public Bitmap getThemeIconFromIconCache(ComponentName component) {
        return null;
    }

    public synchronized CharSequence getTitle(ComponentName component) {
        return cacheLocked(component).title;
    }

    /** Drops every cached icon, so the next read draws it for the current wallpaper colours. */
    public synchronized void updateColorAdapter() {
        mCache.clear();
    }

    /**
     * The icon with the applied icon theme's back and front layers; as the cache holds no icon
     * theme (getThemeIconFromIconCache), the icon stays as it is.
     */
    public Drawable attachBelowUponBitmapDrawable(Drawable icon, String packageName, ComponentName component) {
        return icon;
    }
}
