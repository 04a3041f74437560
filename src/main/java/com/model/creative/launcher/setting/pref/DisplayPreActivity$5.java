package com.model.creative.launcher.setting.pref;

import android.content.Intent;
import android.preference.Preference;

import com.model.creative.launcher.ABCDrawerPrefActivity;

/**
 * Click on an entry of a settings screen that opens another screen: mode 1 the drawer settings.
 */
final class DisplayPreActivity$5 implements Preference.OnPreferenceClickListener {
    final BaseSettingActivity activity;
    public final int mode;

    public DisplayPreActivity$5(BaseSettingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.mode == 1) {
            this.activity.startActivity(new Intent(this.activity, ABCDrawerPrefActivity.class));
            return true;
        }
        return false;
    }
}
