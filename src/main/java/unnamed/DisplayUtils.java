package unnamed;

import android.app.Activity;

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
}
