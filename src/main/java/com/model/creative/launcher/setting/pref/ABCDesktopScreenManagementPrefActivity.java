/*
 * Desktop and home-screen management settings: it inflates the preferences from XML and attaches
 * listeners to two entries when they are present. The lock-desktop checkbox gets a listener that
 * just returns true, and the how-to-add-desktop entry gets DesktopPrefActivity$6 with code 1.
 */
package com.model.creative.launcher.setting.pref;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.R;

public class ABCDesktopScreenManagementPrefActivity extends BaseSettingActivity {

    public static final int MODE_DEFAULT = 0;
    /** Read by DesktopPrefActivity$6 before it shows the how-to-add-a-screen dialog. */
    public static final int INIT_MARKER = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.abc_pref_desktop_and_homescreen_management);

        CheckBoxPreference pref_desktop_lock_desktop = (CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
        if (pref_desktop_lock_desktop != null) {
            pref_desktop_lock_desktop.setOnPreferenceClickListener(new ABCDesktopScreenManagementPrefActivity$1());
        }

        Preference pref_desktop_how_to_add_desktop = findPreference("pref_desktop_how_to_add_desktop");
        if (pref_desktop_how_to_add_desktop != null) {
            // Code 1 picks which branch of DesktopPrefActivity$6 handles this entry.
            pref_desktop_how_to_add_desktop.setOnPreferenceClickListener(new DesktopPrefActivity$6(this, 1));
        }
    }
}
