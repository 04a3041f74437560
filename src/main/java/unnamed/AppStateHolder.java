package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public final class AppStateHolder {
    /** Where the remote app config is downloaded from; set by the application at start. */
    public static String configUrl;
    /** The ad library's cached mix config (BackgroundLoadTask kind 3), read under lock. */
    public static final Object lock = new Object();
    public static String daMixJson;

    /** Orders two times: negative when a is earlier, 0 when equal, positive when later. */
    public static int compareTimestamps(long a, long b) {
        return Long.compare(a, b);
    }

    /** Whether wallpapers can be locked; a locked one's mark is hidden in the mine list. */
    public static boolean lockEnabled;
    /** What to open once the pictures may be read, kept while the system asks. */
    public static Runnable pendingPrompt;

    /**
     * The wallpaper makers read the user's pictures: when the app may not read them yet, asks the
     * system (true), and onPromptAnswered opens the maker once they are granted; else false.
     */
    public static boolean showPromptIfNeeded(Activity activity, Runnable onGranted) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        pendingPrompt = onGranted;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        return true;
    }

    /** The system's answer to showPromptIfNeeded's request (an activity's onRequestPermissionsResult). */
    public static void onPromptAnswered(boolean granted) {
        Runnable prompt = pendingPrompt;
        pendingPrompt = null;
        if (granted && prompt != null) {
            prompt.run();
        }
    }
}
