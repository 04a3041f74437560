package com.model.creative.launcher.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * UI helpers of the settings: the user's own folder preview background and the backup of the
 * home screen database.
 */
public final class UIUtil {
    /** The image the user picked as folder preview background. */
    public static final String CUSTOM_FOLDER_BG = "/folder_preview_custom.png";

    private UIUtil() {
    }

    /** The user's folder preview background, or null when none was saved. */
    public static BitmapDrawable getSaveCustomDrawable(Resources res) {
        File file = new File(FileUtil.getBasePath() + CUSTOM_FOLDER_BG);
        if (!file.exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmap == null ? null : new BitmapDrawable(res, bitmap);
    }

    /**
     * Copies launcher.db into the backups folder under a time-stamped name and says where it went;
     * false when it could not be written.
     */
    public static boolean backupLauncherDataBase(Context context) {
        File db = context.getDatabasePath("launcher.db");
        File dir = new File(FileUtil.getBasePath() + "/backups");
        File out = new File(dir, "launcher_" + System.currentTimeMillis() + ".db");
        boolean ok = db.exists() && (dir.isDirectory() || dir.mkdirs());
        if (ok) {
            try (InputStream in = new FileInputStream(db); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
            } catch (IOException e) {
                ok = false;
            }
        }
        Toast.makeText(context, ok ? out.getAbsolutePath() : "Backup failed", Toast.LENGTH_SHORT).show();
        return ok;
    }
}
