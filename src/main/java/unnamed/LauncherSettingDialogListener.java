/*
 * Dialog button listener for LauncherSetting: mode 0 applies the folder text size choice and any
 * other mode the icon scale choice, each through a static LauncherSetting method given the screen,
 * the stored Activity and the dialog. The index of the pressed button is not consulted, so every
 * button does the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.model.creative.launcher.LauncherSetting;

public final class LauncherSettingDialogListener
        implements DialogInterface.OnClickListener {

    public final int mode;
    public final LauncherSetting setting;
    public final Activity activity;

    public LauncherSettingDialogListener(LauncherSetting setting, Activity activity, int mode) {
        this.mode = mode;
        this.setting = setting;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int mode = this.mode;
        Activity activity = this.activity;
        LauncherSetting setting = this.setting;
        switch (mode) {
            default -> {
                LauncherSetting.applyIconScale(setting, activity, dialogInterface);
            }
            case 0 -> {
                LauncherSetting.applyFolderTextSize(setting, activity, dialogInterface);
            }
        }
    }
}
