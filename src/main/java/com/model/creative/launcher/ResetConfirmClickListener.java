/*
 * Handles a click in the reset confirmation dialog, and runs the same steps whichever button was
 * pressed. It resets the home setup for the owning LauncherSetting screen, clears that screen's
 * flag saying a default launcher was already set, and closes the dialog.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.util.Slog;

public final class ResetConfirmClickListener implements DialogInterface.OnClickListener {
    public final LauncherSettingListener$7 owner;

    public ResetConfirmClickListener(LauncherSettingListener$7 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting setting = owner.setting;
        int logLevel = Slog.sLevel;
        // Any exception is swallowed. If the reset throws, the flag is not cleared and the dialog
        // stays open.
        try {
            CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
            HomeReset.reset(setting);
            LauncherSetting.setHasAlreadySetDefaultLauncher(setting, false);
            dialog.dismiss();
        } catch (Exception e) {}
    }
}
