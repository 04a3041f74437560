package com.welrovan.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.model.creative.launcher.setting.data.SettingData;

/** The theme store's shared settings: the theme the launcher applied, and the user's likes. */
public final class AppConstants {
    public static int sVersion;

    private AppConstants() {
    }

    /** The package name of the theme the launcher applied ("" for its own look). */
    public static String getAppliedTheme(Context context) {
        return SettingData.getThemePackageName(context);
    }

    public static String getCurrentTheme(Context context) {
        return getAppliedTheme(context);
    }

    /** Keeps the theme the store applies as the launcher's theme (its package, then its name). */
    public static void saveAppliedThemePackage(Context context, String packageName) {
        SettingData.setThemePackageName(context, packageName);
    }

    public static void saveAppliedThemeName(Context context, String name) {
        SettingData.setThemeAppName(context, name);
    }

    private static SharedPreferences likes(Context context) {
        return context.getSharedPreferences("store_likes", Context.MODE_PRIVATE);
    }

    public static boolean isLiked(Context context, String key) {
        return likes(context).getBoolean("liked_" + key, false);
    }

    public static void setLiked(Context context, String key, boolean liked) {
        likes(context).edit().putBoolean("liked_" + key, liked).apply();
    }

    /** The like count kept for the item, or the served count when none is kept. */
    public static int getLikeCount(Context context, int served, String key) {
        return likes(context).getInt("count_" + key, served);
    }

    public static void saveLikeCount(Context context, int count, String key) {
        likes(context).edit().putInt("count_" + key, count).apply();
    }

    /** Keeps the theme among the user's favourites (a store theme by its name, else its package). */
    public static void addFavorite(Context context, unnamed.ThemeItem item) {
        java.util.Set<String> keys = new java.util.HashSet<>(likes(context).getStringSet("favorites", java.util.Collections.emptySet()));
        keys.add(item.fromStore ? item.themeName : item.packageName);
        likes(context).edit().putStringSet("favorites", keys).apply();
    }

    public static void removeFavorite(Context context, unnamed.ThemeItem item) {
        java.util.Set<String> keys = new java.util.HashSet<>(likes(context).getStringSet("favorites", java.util.Collections.emptySet()));
        keys.remove(item.fromStore ? item.themeName : item.packageName);
        likes(context).edit().putStringSet("favorites", keys).apply();
    }

    /** The name the mine tab shows for a store theme: its served name, trimmed. */
    public static String getDisplayName(Context context, String themeName) {
        return themeName == null ? "" : themeName.trim();
    }
}
