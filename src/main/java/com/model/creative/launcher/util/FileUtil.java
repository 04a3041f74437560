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

    /**
     * Copies a built-in theme, the assets folder of that name, to the store's theme folder
     * (BackgroundLoadTask kind 5, the first-run theme picker); nothing when the assets hold none.
     */
    public static void copyTheme(android.content.Context context, String name) throws java.io.IOException {
        String[] files = context.getAssets().list(name);
        if (files == null || files.length == 0) {
            return;
        }
        java.io.File dir = new java.io.File(getSDCardThemePath(), name);
        dir.mkdirs();
        for (String file : files) {
            try (java.io.InputStream in = context.getAssets().open(name + "/" + file)) {
                java.nio.file.Files.copy(in, new java.io.File(dir, file).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** The store's themes on shared storage, where phones before Android 10 keep them. */
    public static String getSDCardThemePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/.ThemePlay/";
    }
}
