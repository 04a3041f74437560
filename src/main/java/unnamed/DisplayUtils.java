package unnamed;

import android.app.Activity;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class DisplayUtils {
    /** True on tablets and other large screens. */
    public static boolean isLargeScreen;
    /**
     * True keeps the sidebar's news view attached when the menu closes and the sliding menu's
     * behind view under the content; false brings the menu in front.
     */
    public static boolean keepNewsView;

    /** Light status bar icons when dark is true, dark icons on a light bar otherwise. */
    public static void applyStatusBarStyle(Activity activity, boolean dark) {
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(!dark);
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
}
