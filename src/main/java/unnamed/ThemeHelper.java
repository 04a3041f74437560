package unnamed;

import android.app.Activity;

import com.model.creative.launcher.setting.data.SettingData;

/** The look of the store's screens: dark in the launcher's night mode, light otherwise. */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void applyTheme(Activity activity) {
        activity.setTheme(SettingData.getNightModeEnable(activity)
                ? androidx.appcompat.R.style.Theme_AppCompat_NoActionBar
                : androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }
}
