package com.model.creative.launcher.setting.pref;

import android.preference.Preference;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.sub.IconListPreference;

/**
 * Desktop vertical margin: the chosen margin (the list gives its index as a string) is named in the summary.
 */
final class DesktopPrefActivity$4 implements Preference.OnPreferenceChangeListener {
    final DesktopPrefActivity activity;
    final IconListPreference pref;

    public DesktopPrefActivity$4(DesktopPrefActivity desktopPrefActivity, IconListPreference pref) {
        this.activity = desktopPrefActivity;
        this.pref = pref;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        this.pref.setSummary(this.activity.getResources()
                .getStringArray(R.array.hidden_pages_margin)[Integer.parseInt(String.valueOf(newValue))]);
        return true;
    }
}
