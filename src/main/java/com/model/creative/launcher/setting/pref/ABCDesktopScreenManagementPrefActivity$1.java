/*
 * Click listener for the lock-desktop checkbox that only reports the click as handled and does
 * nothing else.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.Preference;

final class ABCDesktopScreenManagementPrefActivity$1 implements Preference.OnPreferenceClickListener {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return true;
    }

    public ABCDesktopScreenManagementPrefActivity$1() {
    }
}
