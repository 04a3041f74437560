package com.model.creative.launcher.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;

import unnamed.FileUriUtils;
import unnamed.PaletteSet;

public class AppUtil {
    /** The primary version that a new install records as its first ("key_default_primary_version"). */
    private static final int PRIMARY_VERSION = 108;

    /**
     * Sets the system wallpaper from a drawable or raw resource. Failures are swallowed.
     */
    public static void setWallpaperByResId(Context context, Resources res, int resId) {
        try (InputStream in = res.openRawResource(resId)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A user whose first install recorded an older primary version than this build's, or none at
     * all (installed before the version was recorded).
     */
    public static boolean isOldUser(Context context) {
        PaletteSet prefs = PaletteSet.getPrefs(context);
        return prefs.getInt(PaletteSet.getVersionKey(context), "key_default_primary_version", 0) < PRIMARY_VERSION;
    }

    /** Prime only through a purchase. */
    public static boolean isPrimeUser(Context context) {
        return FileUriUtils.isPrime(context);
    }

    /** Ads are removed for prime users. */
    public static boolean isPrimeAdRemove(Context context) {
        return isPrimeUser(context);
    }

    /** Prime features are unlocked only for prime users. */
    public static boolean isFeatureUnlock(Context context) {
        return isPrimeUser(context);
    }
}
