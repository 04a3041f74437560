package com.model.creative.launcher.util;

import android.os.Environment;

/**
 * Where the launcher keeps its files on shared storage (backups, markers).
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** The launcher's folder on shared storage. */
    public static String getBasePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.launcher";
    }

    /** The store's themes on shared storage, where phones before Android 10 keep them. */
    public static String getSDCardThemePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
    }
}
