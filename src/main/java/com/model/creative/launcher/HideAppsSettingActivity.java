package com.model.creative.launcher;

import android.os.Bundle;
import android.preference.CheckBoxPreference;

import com.model.creative.launcher.setting.pref.BaseSettingActivity;

/**
 * Settings of the hidden apps (opened from the hidden apps screen on the iOS variant): locking them
 * behind the unlock pattern. Ticking the lock with no pattern set shows a notice and clears the
 * tick again (ABCDrawerPrefActivity$3, mode 3).
 */
public class HideAppsSettingActivity extends BaseSettingActivity {
    private CheckBoxPreference mLockPref;

    public static CheckBoxPreference getLockPref(HideAppsSettingActivity activity) {
        return activity.mLockPref;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.hide_apps_setting_title);
        addPreferencesFromResource(R.xml.pref_hide_apps_setting);
        this.mLockPref = (CheckBoxPreference) findPreference("pref_common_lock_hidden_app");
        this.mLockPref.setOnPreferenceClickListener(new ABCDrawerPrefActivity$3(this, 3));
    }
}
