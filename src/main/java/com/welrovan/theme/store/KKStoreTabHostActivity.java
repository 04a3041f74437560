package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

/**
 * The store's tab host. The static members keep the store's storage path and whether the user
 * has prime, as the launcher last found it.
 */
public class KKStoreTabHostActivity extends Activity {
    private static final String KEY_PRIME_USER = "key_store_prime_user";

    public static String storagePath;

    /**
     * App-specific external storage is used when there is one, the shared external root
     * otherwise.
     */
    public static void initStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        if (dir != null) {
            storagePath = dir.getPath();
        }
    }

    public static boolean loadPrimeUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PRIME_USER, false);
    }

    public static void setPrimeUser(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PRIME_USER, true).commit();
    }

    /** Opens the store at a tab; the page names what to show there, or null for the tab's list. */
    public static void launch(Context context, String page, int tab, boolean newTask) {
        android.content.Intent intent = new android.content.Intent(context, KKStoreTabHostActivity.class);
        intent.putExtra("extra_page", page);
        intent.putExtra("extra_tab", tab);
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
