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
}
