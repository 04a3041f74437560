package com.model.creative.launcher.setting.pref;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.sub.CustomStatePreference;

import java.util.Calendar;

/**
 * The display screen: light or night look. With the regular night mode on
 * (pref_night_mode_regular), night mode belongs to the night hours, 22:00 to 7:00.
 */
public class DisplayPreActivity extends BaseSettingActivity {
    public boolean mNightModeRegular;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.pref_display);
        mNightModeRegular = PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("pref_night_mode_regular", false);
        CustomStatePreference state = (CustomStatePreference) findPreference("pref_night_mode_state");
        if (state != null) {
            state.setDisplayPreActivity(this);
        }
    }

    /** True during the night hours, when the regular night mode is in effect. */
    public boolean isEffectiveTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 22 || hour < 7;
    }

    /** Starts the screen again so the newly chosen look applies. */
    public void reStart() {
        recreate();
    }
}
