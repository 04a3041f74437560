package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Preference access shared by the live-wallpaper and widget settings screens: all three names
 * reach the app's default preference file, so a value one screen writes the other reads.
 */
public final class LiveWallpaperLoader {
    private LiveWallpaperLoader() {
    }

    public static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return prefs(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return prefs(context);
    }
}
