/*
 * Runs one of three settings actions chosen by kind, and casts target to match. Kind 0 opens the
 * launcher's own settings from an overview click listener. Kind 1 opens the system settings using
 * a long-click listener's launcher. Any other kind starts the draw animation on the security and
 * privacy entry of an open LauncherSetting screen.
 */
package com.model.creative.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.setting.sub.AnimePreference;
import com.model.creative.launcher.util.UIUtil;

public final class SettingsLaunchTask implements Runnable {
    public final int kind;
    public final Object target;

    public SettingsLaunchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                OverviewClickListener t = (OverviewClickListener) target;
                LauncherSetting.startLauncherSetting(t.launcher);
                return;
            }
            case 1: {
                LauncherLongClickListener t = (LauncherLongClickListener) target;
                // The listener's target field must hold a Launcher, or the cast fails.
                UIUtil.startSystemSettings((Launcher) t.target);
                return;
            }
            default: {
                LauncherSetting t = (LauncherSetting) target;
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                if (!Utilities.IS_CREATIVE_LAUNCHER)
                    t.getListView().getChildAt(9);
                else
                    t.getListView().getChildAt(8);
                Preference preference2 = t.pref_common_security_and_privacy;
                // The animation only starts when that preference is an AnimePreference; otherwise
                // this branch does nothing more.
                if (preference2 instanceof AnimePreference) {
                    ((AnimePreference) preference2).addAnimeOnDraw();
                }
                return;
            }
        }
    }
}
