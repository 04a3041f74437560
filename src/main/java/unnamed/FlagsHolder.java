package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Sizes and checks the store's screens share. */
public final class FlagsHolder {
    private FlagsHolder() {
    }

    /** Whether rounded image views (RoundRectImageView) clip their pictures to the corners. */
    public static boolean roundCornersEnabled = true;
    /** Whether scrolls may ease with a PathInterpolator (API 21). */
    public static boolean pathInterpolatorEnabled = android.os.Build.VERSION.SDK_INT >= 21;
    /** Whether a fling's frames may be posted with View.postOnAnimation (API 16). */
    public static boolean postOnAnimationEnabled = android.os.Build.VERSION.SDK_INT >= 16;
    /** Whether the wallpaper detail's app bar hooks its scroll listener onto the list (WallpaperDetailHeadBehavior). */
    public static boolean headScrollEnabled = true;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the store may keep its themes and wallpapers on the shared storage. */
    public static boolean isEnabled(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a wallpaper may go to the lock screen too (Android 7 and later). */
    public static boolean isEnabled() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True when the display is larger than the part apps get: a navigation bar takes the rest. */
    public static boolean hasNavigationBar(android.view.WindowManager windowManager) {
        android.view.Display display = windowManager.getDefaultDisplay();
        android.graphics.Point real = new android.graphics.Point();
        android.graphics.Point usable = new android.graphics.Point();
        display.getRealSize(real);
        display.getSize(usable);
        return real.x > usable.x || real.y > usable.y;
    }

    /** The system's status bar height, 0 when it names none. */
    public static int getStatusBarHeight(Context context) {
        return com.model.creative.launcher.util.UIUtil.getStatusBarHeight(context);
    }

    /** The system's navigation bar height, 0 when it names none. */
    public static int getNavigationBarHeight(android.content.res.Resources resources) {
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Sets a theme package's drawable (its resources and the drawable's id) as the wallpaper. */
    public static void applyWallpaper(Context context, android.content.res.Resources resources, int drawableId) throws java.io.IOException {
        try (java.io.InputStream in = resources.openRawResource(drawableId)) {
            android.app.WallpaperManager.getInstance(context).setStream(in);
        }
    }
}
