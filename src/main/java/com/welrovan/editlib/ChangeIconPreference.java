package com.welrovan.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.model.creative.launcher.LauncherApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Icons and labels the user gave to drawer apps: the label in a preference file keyed by
 * package/class, the icon as a PNG in the app's files folder under the same key.
 */
public final class ChangeIconPreference {
    private static final String PREF_NAME = "change_icon_pref";
    private static ChangeIconPreference sInstance;

    private final Context mContext;
    private final SharedPreferences mPrefs;

    private ChangeIconPreference(Context context) {
        mContext = context.getApplicationContext();
        mPrefs = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** The labels of the running application (a new one is a new process). */
    public static synchronized ChangeIconPreference getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new ChangeIconPreference(context);
        }
        return sInstance;
    }

    private static String key(String packageName, String className) {
        return packageName + "/" + className;
    }

    public void setValue(Context context, String packageName, String className, String title) {
        mPrefs.edit().putString(key(packageName, className), title).apply();
    }

    /** The label the user gave the app, or null. */
    public String getValue(String packageName, String className) {
        return mPrefs.getString(key(packageName, className), null);
    }

    /** Forgets the label and deletes the saved icon. */
    public void removeValue(String packageName, String className) {
        mPrefs.edit().remove(key(packageName, className)).apply();
        iconFile(LauncherApplication.getContext(), packageName, className).delete();
    }

    static File iconFile(Context context, String packageName, String className) {
        File dir = new File(context.getFilesDir(), "change_icon");
        dir.mkdirs();
        return new File(dir, packageName + "_" + className + ".png");
    }

    /** Writes the icon as PNG; false when it can't be written. */
    public static boolean saveBmp(Bitmap bitmap, String packageName, String className) {
        File file = iconFile(LauncherApplication.getContext(), packageName, className);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The saved icon, or null. */
    public static Bitmap loadBmp(Context context, String packageName, String className) {
        File file = iconFile(context, packageName, className);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
