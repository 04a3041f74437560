package unnamed;

import android.content.Context;

import com.model.creative.launcher.setting.data.SettingData;

/** The dialog theme of the settings screens: dark in night mode, light otherwise. */
public final class DialogThemes {
    private DialogThemes() {
    }

    public static int getDialogTheme(Context context) {
        return SettingData.getNightModeEnable(context) ? 2132017592 : 2132017593;
    }
}
