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
}
