package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The live wallpapers' settings: which wallpaper is current and of which type, each video
 * wallpaper's video, and the edge light's last colours. They live in the app's preferences, which
 * the wallpaper service reads.
 */
public final class FloatFormatter {
    /** The edge light's colours when none were saved: the first preset's loop. */
    public static final int[] DEFAULT_COLORS = {-196608, -255, -16646399, -16646145, -16711170, -65026, -196608};

    private FloatFormatter() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return LiveWallpaperLoader.prefs(context);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Keeps the user's own live wallpapers (the list LiveWallpaperLoader reads); with notify,
     * tells the store's pages that hear "action_mine_data_change" to show them again.
     */
    public static void updateMineWallpapers(Context context, String data, boolean notify) {
        putString(getPrefs(context), "pref_custom_live_wallpapers", data);
        if (notify) {
            context.sendBroadcast(new android.content.Intent("action_mine_data_change").setPackage(context.getPackageName())
                    .putExtra("extra_wallpaper_data", data));
        }
    }

    /** Keeps the user's favourite live wallpapers; with notify, tells the store's pages. */
    public static void updateFavoriteWallpapers(Context context, String data, boolean notify) {
        putString(getPrefs(context), "pref_favorite_wallpaper_data", data);
        if (notify) {
            context.sendBroadcast(new android.content.Intent("action_favorite_data_change").setPackage(context.getPackageName())
                    .putExtra("extra_wallpaper_data", data));
        }
    }

    /** The edge light's saved colours ("pref_marquee_colors", comma separated). */
    public static int[] getSavedColors(Context context) {
        String saved = getPrefs(context).getString("pref_marquee_colors", null);
        if (saved == null || saved.isEmpty()) {
            return DEFAULT_COLORS.clone();
        }
        String[] parts = saved.split(",");
        int[] colors = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            colors[i] = Integer.parseInt(parts[i].trim());
        }
        return colors;
    }

    public static void saveVideoPath(Context context, String name, String path) {
        putString(getPrefs(context), "pref_video_path_" + name, path);
    }

    /** The type of the current live wallpaper (12: a video). */
    public static void setWallpaperType(Context context, int type) {
        putInt(getPrefs(context), "pref_live_wallpaper_type", type);
    }

    /** The name of the live wallpaper the service shows. */
    public static void setCurrentWallpaper(Context context, String name) {
        putString(getPrefs(context), "pref_live_wallpaper_name", name);
    }

    /** The files a downloaded wallpaper saved, each followed by ";". */
    public static void saveFileList(Context context, String id, String files) {
        putString(getPrefs(context), "pref_wallpaper_files_" + id, files);
    }

    /** The id of the live wallpaper last set from its preview. */
    public static void saveAppliedId(Context context, String id) {
        putString(getPrefs(context), "pref_live_wallpaper_id", id);
    }
}
