/*
 * Click listener for the desktop grid-size preference. It only touches LauncherSetting and returns
 * false, which leaves the click to the preference's default handling.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.LauncherSetting;

final class DesktopPrefActivity$2 implements Preference.OnPreferenceClickListener {

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Reading the field makes sure LauncherSetting is initialised.
        CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
        return false;
    }

    public DesktopPrefActivity$2() {
    }
}
