package com.welrovan.theme.store;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

/** The live wallpaper list; its sort order (0, 1 or 2) is a stored setting. */
public class LiveWallpaperActivity extends AppCompatActivity {
    private static final String KEY_SORT_ORDER = "live_wallpaper_sort_order";

    public static int loadSortOrder(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_SORT_ORDER, 0);
    }

    public static void saveSortOrder(Context context, int order) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(KEY_SORT_ORDER, order).apply();
    }

    /** The row of the sort dialog that is checked: the orders 0 to 2 stand in that order. */
    public static int getSelectedIndex(LiveWallpaperActivity activity) {
        return loadSortOrder(activity);
    }
}
