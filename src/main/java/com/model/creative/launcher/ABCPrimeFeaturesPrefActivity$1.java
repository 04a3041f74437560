/*
 * Click listener for feature preferences that routes by the option code fixed at construction: 0
 * opens DesktopPrefActivity, 1 opens ABCDrawerPrefActivity, 2 opens the gesture launcher setting
 * and any other code opens the folder setting.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

final class ABCPrimeFeaturesPrefActivity$1 implements Preference.OnPreferenceClickListener {
    public final int option;
    final ABCPrimeFeaturesPrefActivity owner;

    public ABCPrimeFeaturesPrefActivity$1(final ABCPrimeFeaturesPrefActivity owner, final int option) {
        this.option = option;
        this.owner = owner;
    }

    /**
     * Every branch returns false, so the click is reported as unhandled and the preference's
     * default click behaviour still runs.
     */
    public final boolean onPreferenceClick(final Preference preference) {
        switch (this.option) {
            default: {
                LauncherSetting.startLauncherSetting(this.owner, "folder", false);
                return false;
            }
            case 2:       {
                LauncherSetting.startLauncherSetting(this.owner, "gesture", false);
                return false;
            }
            case 1: {
                this.owner.startActivity(new Intent(owner, ABCDrawerPrefActivity.class));
                return false;
            }
            case 0:       {
                int state = DesktopPrefActivity.initialState;
                this.owner.startActivity(new Intent(owner, DesktopPrefActivity.class));
                return false;
            }
        }
    }
}
