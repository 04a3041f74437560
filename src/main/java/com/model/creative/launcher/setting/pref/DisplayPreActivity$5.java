package com.model.creative.launcher.setting.pref;

import android.content.Intent;
import android.preference.Preference;

import com.model.creative.launcher.ABCDrawerPrefActivity;

/**
 * Click on an entry of a settings screen that opens another screen: mode 1 the drawer settings.
 */
final class DisplayPreActivity$5 implements Preference.OnPreferenceClickListener {
    final BaseSettingActivity this$0;
    public final int mode;

    public DisplayPreActivity$5(BaseSettingActivity activity, int mode) {
        this.this$0 = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (this.mode == 1) {
            this.this$0.startActivity(new Intent(this.this$0, ABCDrawerPrefActivity.class));
            return true;
        }
        return false;
    }
}
