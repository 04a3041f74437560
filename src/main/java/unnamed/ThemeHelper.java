package unnamed;

import android.app.Activity;

import com.model.creative.launcher.setting.data.SettingData;

/**
 * Looks shared by the app's screens, applied before a screen makes its views: apply lays the
 * content out under a transparent status bar (the screen pads its top views by the bar's height);
 * applyTheme gives a dark look in the launcher's night mode and a light one otherwise.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        DisplayUtils.setStatusBarTransparent(activity.getWindow());
    }

    public static void applyTheme(Activity activity) {
        activity.setTheme(SettingData.getNightModeEnable(activity)
                ? androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
                : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    /** A white status bar with dark icons, for the screens drawn on white. */
    public static void changeStatusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.WHITE);
        DisplayUtils.setLightBars(activity, true);
    }
}
