package com.welrovan.theme.store;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.liblauncher.ToolbarActivity;

import java.io.File;

import unnamed.ListUtils;
import unnamed.WallpaperLikes;

/**
 * The store's tab host. The static members keep the store's storage path and whether the user
 * has prime, as the launcher last found it.
 */
public class KKStoreTabHostActivity extends ToolbarActivity {
    private static final String KEY_PRIME_USER = "key_store_prime_user";

    /** The tabs' pages, the toolbar that names the tab shown, and the background behind them. */
    public ViewPager d;
    public Toolbar f;
    public View i;

    public static String storagePath;
    /** Categories and tags the user showed interest in; the latest themes matching them come first. */
    public static final java.util.ArrayList pendingItems = new java.util.ArrayList();

    /**
     * App-specific external storage is used when there is one, the shared external root
     * otherwise; the store's theme and wallpaper folders lie in it.
     */
    public static void initStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        if (dir != null) {
            storagePath = dir.getPath();
            ListUtils.themeDir = storagePath + "/.ThemePlay/";
            WallpaperLikes.wallpaperDir = ListUtils.themeDir + "wallpaper/";
        }
    }

    public static boolean loadPrimeUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PRIME_USER, false);
    }

    public static void setPrimeUser(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PRIME_USER, true).commit();
    }

    /** Opens the store (SimpleStoreActivity) at the tab that page names, or the theme tab. */
    public static void launch(Context context, String page, int tab, boolean newTask) {
        android.content.Intent intent = new android.content.Intent(context, SimpleStoreActivity.class);
        if (page != null) {
            intent.putExtra("EXTRA_TAB", page);
        }
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
