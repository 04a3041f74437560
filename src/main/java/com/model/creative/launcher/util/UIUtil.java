package com.model.creative.launcher.util;

import java.io.OutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.File;
import android.widget.Toast;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.content.res.Resources;
import android.content.Context;
import android.provider.Settings;

/**
 * Process and system helpers of the launcher, the user's own folder preview background and the
 * backup of the home screen database.
 */
public final class UIUtil {
    private UIUtil() {
    }

    /** Ends the launcher's process, so the next start reads every setting afresh. */
    public static void killSelf() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** True when one of this app's notification listeners has notification access. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(),
                "enabled_notification_listeners");
        return flat != null && flat.contains(context.getPackageName() + "/");
    }

    /** The image the user picked as folder preview background. */
    public static final String CUSTOM_FOLDER_BG = "/folder_preview_custom.png";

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
