package unnamed;

import android.app.Activity;

/**
 * Window looks shared by the app's screens, applied before a screen makes its views: the content
 * is laid out under a transparent status bar (the screen pads its top views by the bar's height).
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        DisplayUtils.setStatusBarTransparent(activity.getWindow());
    }

    /** The same as {@link #apply}. */
    public static void applyTheme(Activity activity) {
        apply(activity);
    }

    /** A white status bar with dark icons, for the screens drawn on white. */
    public static void changeStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.WHITE);
        DisplayUtils.setLightBars(activity, true);
    }
}
