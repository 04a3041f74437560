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

    /** Gesture types, as the touch listeners report them. */
    public static final int GESTURE_SWIPE_UP = 3;
    public static final int GESTURE_SWIPE_DOWN = 4;
    public static final int GESTURE_PINCH_IN = 5;
    public static final int GESTURE_PINCH_OUT = 6;
    public static final int GESTURE_DOUBLE_TAP = 7;
    /** A swipe on a dock icon: the action and its app and shortcut come with the call. */
    public static final int GESTURE_DOCK = 9;
    public static final int GESTURE_TWO_FINGERS_UP = 10;
    public static final int GESTURE_TWO_FINGERS_DOWN = 11;
    public static final int GESTURE_ROTATE_CCW = 12;
    public static final int GESTURE_ROTATE_CW = 13;

    /** Gesture actions, in the order of the gesture action lists. */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_APP_DRAWER = 1;
    public static final int ACTION_NOTIFICATIONS = 2;
    public static final int ACTION_SEARCH = 3;
    public static final int ACTION_EDIT_MODE = 4;
    public static final int ACTION_LAUNCHER_SETTINGS = 5;
    public static final int ACTION_LAUNCH_APP = 6;
    public static final int ACTION_LAUNCH_SHORTCUT = 7;
    /** The app library, as the swipe-up switch of the library settings stores it. */
    public static final int ACTION_APP_LIBRARY = 17;

    /** The stored action digits as a number; -1 for anything else. */
    public static int switchGuestureStringToInt(String action) {
        if (action == null) {
            return -1;
        }
        try {
            return Integer.parseInt(action.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The preference key of a desktop gesture, or null for a type without one. */
    static String gestureKey(int gesture) {
        switch (gesture) {
            case GESTURE_SWIPE_UP: return "pref_guesture_swipe_up";
            case GESTURE_SWIPE_DOWN: return "pref_guesture_swipe_down";
            case GESTURE_PINCH_IN: return "pref_guesture_pinch_in";
            case GESTURE_PINCH_OUT: return "pref_guesture_pinch_out";
            case GESTURE_DOUBLE_TAP: return "pref_guesture_desktop_double_tap";
            case GESTURE_TWO_FINGERS_UP: return "pref_guesture_two_fingers_up";
            case GESTURE_TWO_FINGERS_DOWN: return "pref_guesture_two_fingers_down";
            case GESTURE_ROTATE_CCW: return "pref_guesture_two_fingers_rotate_ccw";
            case GESTURE_ROTATE_CW: return "pref_guesture_two_fingers_rotate_cw";
            default: return null;
        }
    }

    /**
     * Runs the action set for a gesture. A dock swipe brings its action, app ("pkg;class;title"
     * or a flattened component) and shortcut intent URI; a desktop gesture reads them from its
     * setting: the action under the gesture's key, the app under key + "_string", the shortcut
     * under key + "_shortcut_intent".
     */
    public static void startGestureAction(int gesture, com.model.creative.launcher.Launcher launcher,
            int action, String app, String shortcutIntent) {
        if (gesture != GESTURE_DOCK) {
            String key = gestureKey(gesture);
            if (key == null) {
                return;
            }
            android.content.SharedPreferences prefs =
                    android.preference.PreferenceManager.getDefaultSharedPreferences(launcher);
            action = switchGuestureStringToInt(prefs.getString(key, "0"));
            app = prefs.getString(key + "_string", null);
            shortcutIntent = com.model.creative.launcher.setting.data.SettingData
                    .getShortcutIntent(launcher, key);
        }
        android.content.Intent intent = null;
        switch (action) {
            case ACTION_APP_DRAWER:
                launcher.showAllApps(true, true);
                return;
            case ACTION_NOTIFICATIONS:
                try {
                    Object sbm = launcher.getSystemService("statusbar");
                    sbm.getClass().getMethod("expandNotificationsPanel").invoke(sbm);
                } catch (Exception e) {
                    // no status bar service to expand
                }
                return;
            case ACTION_SEARCH:
                intent = new android.content.Intent(android.content.Intent.ACTION_WEB_SEARCH);
                break;
            case ACTION_APP_LIBRARY:
                launcher.showAllApps(true, true);
                return;
            case ACTION_EDIT_MODE:
                // With the library's swipe-up switch on, swipe up's "4" is its drawer choice
                // (LibraryStatePreference), not edit mode.
                if (gesture == GESTURE_SWIPE_UP && com.model.creative.launcher.setting.data.SettingData
                        .getSwipeUpOpenAppLibraryOrDrawer(launcher)) {
                    launcher.showAllApps(true, true);
                    return;
                }
                launcher.getWorkspace().enterOverviewMode(true);
                return;
            case ACTION_LAUNCHER_SETTINGS:
                com.model.creative.launcher.LauncherSetting.startLauncherSetting(launcher);
                return;
            case ACTION_LAUNCH_APP:
                intent = appIntent(app);
                break;
            case ACTION_LAUNCH_SHORTCUT:
                try {
                    intent = shortcutIntent == null ? null
                            : android.content.Intent.parseUri(shortcutIntent, 0);
                } catch (java.net.URISyntaxException e) {
                    intent = null;
                }
                break;
            default:
                return;
        }
        if (intent != null) {
            launcher.startActivitySafely(null, intent, null);
        }
    }

    /** The launch intent of an app stored as "pkg;class;title" or as a flattened component. */
    static android.content.Intent appIntent(String app) {
        if (app == null) {
            return null;
        }
        android.content.ComponentName cn;
        String[] parts = app.split(";");
        if (parts.length >= 2) {
            cn = new android.content.ComponentName(parts[0], parts[1]);
        } else {
            cn = android.content.ComponentName.unflattenFromString(app);
        }
        if (cn == null) {
            return null;
        }
        return new android.content.Intent(android.content.Intent.ACTION_MAIN)
                .addCategory(android.content.Intent.CATEGORY_LAUNCHER).setComponent(cn);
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

    /**
     * Copies launcher.db into a folder of the given name under the backups folder (the named
     * backup of the backup dialog); throws when it cannot be written.
     */
    public static void backupData(Context context, String name) throws IOException {
        File dir = new File(FileUtil.getBasePath() + "/backups/" + name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(context.getDatabasePath("launcher.db"));
             OutputStream os = new FileOutputStream(new File(dir, "launcher.db"))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }

    /** Deletes a folder with everything in it; nothing happens when it isn't there. */
    public static void deleteDirectory(String path) {
        deleteTree(new File(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    /** Opens the phone's own settings. */
    public static void startSystemSettings(com.model.creative.launcher.Launcher launcher) {
        launcher.startActivitySafely(null, new android.content.Intent(
                android.provider.Settings.ACTION_SETTINGS), null);
    }

    /**
     * Puts a backup made by backupLauncherDataBase back in place of launcher.db; the launcher
     * reads it when it starts again. Throws when the backup cannot be read or copied.
     */
    public static void restoreData(Context context, File backup) throws IOException {
        File db = context.getDatabasePath("launcher.db");
        try (InputStream in = new FileInputStream(backup); OutputStream os = new FileOutputStream(db)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
    }

    /** When the locked desktop was last unlocked (elapsed realtime); 0 before any unlock. */
    public static long sLastUnlockTime;

    /** True when the desktop was not unlocked within the last five minutes. */
    public static boolean isUnlockOver5Minute() {
        return sLastUnlockTime == 0 || android.os.SystemClock.elapsedRealtime() - sLastUnlockTime > 5 * 60 * 1000L;
    }

    /** Tells that the desktop is locked, unless such a dialog is already open. */
    public static void showDesktopLockDialog(Context context, boolean alreadyOpen) {
        if (alreadyOpen) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(com.model.creative.launcher.R.string.desktop_locked)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Stores the new kind of each widget, by app widget id, as its category. */
    public static void batchUpdateWidgetTypes(Context context, java.util.Map<Integer, String> types) {
        for (java.util.Map.Entry<Integer, String> entry : types.entrySet()) {
            com.model.creative.launcher.widget.CalendarWidgets.setWidgetCategory(context, entry.getKey(), entry.getValue());
        }
    }

    /** The WCAG contrast ratio (1 to 21) of a colour on an opaque background colour. */
    public static double calculateContrast(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.calculateContrast(foreground, background);
    }

    /**
     * Sets the path to the rect with smoothed rounded corners: with cornerSmoothing 0 each corner is
     * a quarter circle of the radius; up to 1 the curve starts earlier on the sides (up to twice
     * the radius, within half the shorter side) and bends more gently into the corner.
     */
    public static void setSmoothRoundPath(android.graphics.Path path, android.graphics.RectF rect, int radius, float cornerSmoothing) {
        path.reset();
        float half = Math.min(rect.width(), rect.height()) / 2f;
        float r = Math.min(radius, half);
        if (r <= 0) {
            path.addRect(rect, android.graphics.Path.Direction.CW);
            return;
        }
        float smoothing = Math.max(0f, Math.min(1f, cornerSmoothing));
        float p = Math.min((1f + smoothing) * r, half);
        // The control points sit this far from the corner along each side (0.4477 of the extent
        // is a circle's quarter; smoothing pulls them in towards the corner).
        float c = p * (1f - 0.5523f) * (1f - 0.5f * smoothing);
        float l = rect.left, t = rect.top, rt = rect.right, b = rect.bottom;
        path.moveTo(l + p, t);
        path.lineTo(rt - p, t);
        path.cubicTo(rt - c, t, rt, t + c, rt, t + p);
        path.lineTo(rt, b - p);
        path.cubicTo(rt, b - c, rt - c, b, rt - p, b);
        path.lineTo(l + p, b);
        path.cubicTo(l + c, b, l, b - c, l, b - p);
        path.lineTo(l, t + p);
        path.cubicTo(l, t + c, l + c, t, l + p, t);
        path.close();
    }

    /** The height of the system's status bar, or 0 where the system names none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The picture of the file, decoded at the largest power-of-two scale at least w by h. */
    public static Bitmap getBitmap(String path, int w, int h) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A new square bitmap holding the largest circle of the picture, centred. */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap round = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(round);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return round;
    }

    /** Writes the bitmap to the file as PNG. */
    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Lists the installed apps' shortcut makers in a dialog; the one chosen makes a shortcut for
     * the drop cell of the current page (Workspace$19).
     */
    public static void showKKAction(com.model.creative.launcher.Launcher launcher,
            com.model.creative.launcher.Workspace workspace) {
        android.content.pm.PackageManager pm = launcher.getPackageManager();
        java.util.List<android.content.pm.ResolveInfo> makers = pm.queryIntentActivities(
                new android.content.Intent(android.content.Intent.ACTION_CREATE_SHORTCUT), 0);
        CharSequence[] labels = new CharSequence[makers.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = makers.get(i).loadLabel(pm);
        }
        long screenId = workspace.getScreenIdForPageIndex(workspace.getCurrentPage());
        new android.app.AlertDialog.Builder(launcher).setItems(labels, (dialog, which) -> {
            android.content.pm.ActivityInfo maker = makers.get(which).activityInfo;
            launcher.processShortcutFromDrop(new android.content.ComponentName(maker.packageName, maker.name),
                    com.model.creative.launcher.LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId,
                    workspace.mTargetCell);
        }).show();
    }
}
