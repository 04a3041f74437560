package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class DisplayUtils {
    /** True on tablets and other large screens. */
    public static boolean isLargeScreen;
    /** Whether the phone runs MIUI, whose live wallpaper picker needs a word first. */
    public static boolean isMiui = "Xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
    /**
     * True keeps the sidebar's news view attached when the menu closes and the sliding menu's
     * behind view under the content; false brings the menu in front.
     */
    public static boolean keepNewsView;
    /** True shows a dialog that asks for Bluetooth access when a tile may not switch Bluetooth. */
    public static boolean promptForToggle = true;
    /** True makes back on the older theme tab also finish it after the system's back. */
    public static boolean finishOnBack;
    /** True on screens taller than 16:9, where the store's previews fill the list's height. */
    public static boolean isTallScreen;

    /** Light status bar icons when dark is true, dark icons on a light bar otherwise. */
    public static void applyStatusBarStyle(Activity activity, boolean dark) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(!dark);
    }

    /** Dark status bar icons (for a light background) on the view's window when light is true. */
    public static void setLightStatusBar(android.view.View decorView, boolean light) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark status and navigation bar icons (for a light background) when light is true. */
    public static void setLightBars(Activity activity, boolean light) {
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(activity.getWindow(),
                activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }

    /** Lays the content out under a transparent status bar. */
    public static void setStatusBarTransparent(Window window) {
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Lays the content out under a transparent navigation bar. */
    public static void setNavigationBarTransparent(Window window) {
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Lays the content out under transparent status and navigation bars. */
    public static void setupWindow(Window window) {
        setStatusBarTransparent(window);
        setNavigationBarTransparent(window);
    }

    /** The platform can adjust font weights (API 31 and up); the picker sets the adjustment to 0. */
    public static final boolean supportsFontWeightAdjustment = android.os.Build.VERSION.SDK_INT >= 31;

    /** Lays the content out under the status bar, as setStatusBarTransparent does. */
    public static void applyWindowLayout(Window window) {
        setStatusBarTransparent(window);
    }

    /** Lays the content out under the navigation bar, as setNavigationBarTransparent does. */
    public static void applyWindowStyle(Window window) {
        setNavigationBarTransparent(window);
    }

    /** A copy of the drawable tinted with the colour. */
    public static android.graphics.drawable.Drawable tintDrawable(android.content.Context context,
            android.graphics.drawable.Drawable drawable, int color) {
        android.graphics.drawable.Drawable tinted = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
        androidx.core.graphics.drawable.DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dpToPx(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /** True where the platform's PathInterpolator is there (API 21 and up). */
    public static final boolean useStandardCurve = android.os.Build.VERSION.SDK_INT >= 21;

    /** Pads view by the status bar height at the top and, with bottom, the navigation bar's below. */
    public static void applyInsets(android.view.View view, boolean bottom) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), bottom ? bars.bottom : v.getPaddingBottom());
            return insets;
        });
    }

    /** Starts the activity; when no app can open it, nothing opens and the caller goes on. */
    public static void startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The MIUI version number ("V8" gives 8), or -1 off MIUI. */
    public static int getMiuiVersion() {
        return com.model.creative.launcher.util.MiuiUtil.getMiuiVersion();
    }

    /** True when the phone shows an on-screen navigation bar. */
    public static boolean hasNavigationBar(Resources resources) {
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /** True when the app may switch Bluetooth itself (from Android 12 with the connect permission). */
    public static boolean canToggleBluetooth(Context context) {
        return Build.VERSION.SDK_INT < 31 || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Keeps a bottom bar above the navigation bar (and below the status bar when top is true). */
    public static void fitNavigationBar(android.view.View view, boolean top) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), top ? bars.top : v.getPaddingTop(), v.getPaddingRight(), bars.bottom);
            return insets;
        });
    }

    /** Letter spacing of text views (from Lollipop on). */
    public static final boolean letterSpacingSupported = android.os.Build.VERSION.SDK_INT >= 21;

    /** Lays the content out under the status bar, as setStatusBarTransparent does. */
    public static void prepareWindow(Window window) {
        setStatusBarTransparent(window);
    }

    /** Lays the content out under the navigation bar, as setNavigationBarTransparent does. */
    public static void adjustWindow(Window window) {
        setNavigationBarTransparent(window);
    }
}
