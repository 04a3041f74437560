/*
 * Dialog button handler that runs HomeReset.reset on the activity held by its owner and then
 * closes the dialog.
 */
package com.model.creative.launcher.setting.pref;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.util.Slog;

public final class HomeResetClickListener implements DialogInterface.OnClickListener {

    public final DesktopPrefActivity$1 owner;

    public HomeResetClickListener(DesktopPrefActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int logLevel = Slog.logLevel;
        // If reaching the activity or the reset throws, the catch below swallows the exception,
        // and the dialog stays open because dismiss only runs after reset returns.
        try {
            DesktopPrefActivity activity = owner.activity;
            CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
            HomeReset.reset(activity);
            dialog.dismiss();
            return;
        }
        catch(Exception exception) {
        }
    }
}
