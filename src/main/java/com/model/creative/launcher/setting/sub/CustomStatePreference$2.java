/*
 * Handles the counterpart buttons to the first listener class with the same action numbers. Action
 * 0 turns night mode on, action 1 makes the app library open with the drawer, and every other
 * value stores the swipe-up gesture as "4". Only action 0 reacts to unchecking: if the attached
 * DisplayPreActivity reports isEffectiveTime and mNightModeRegular, it records today's day of
 * month and shows a toast.
 */
package com.model.creative.launcher.setting.sub;

import android.preference.Preference;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.model.creative.launcher.setting.data.SettingData;

import java.util.Calendar;

// Shared listener: action 0 serves CustomStatePreference, the other values LibraryStatePreference.
final class CustomStatePreference$2 implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    final Preference target;

    public CustomStatePreference$2(Preference preference, int action) {
        this.action = action;
        this.target = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.action) {
            case 0: {
                CustomStatePreference customStatePreference = (CustomStatePreference) this.target;
                if (isChecked) {
                    // Clearing the left button fires that button's own listener with isChecked
                    // false, and for action 0 that listener writes nothing.
                    customStatePreference.mLeftButton.setChecked(false);
                    SettingData.setNightModeEnable(CustomStatePreference.contextOf(customStatePreference), true);

                    if (customStatePreference.displayPreActivity != null) {
                        customStatePreference.displayPreActivity.reStart();
                    }
                    if (customStatePreference.displayPreActivity != null && customStatePreference.displayPreActivity.isEffectiveTime()) {
                        boolean nightModeRegular = customStatePreference.displayPreActivity.mNightModeRegular;
                    }
                } else {
                    // All three checks must pass, so a missing DisplayPreActivity skips the tag
                    // and the toast.
                    if (customStatePreference.displayPreActivity != null && customStatePreference.displayPreActivity.isEffectiveTime() && customStatePreference.displayPreActivity.mNightModeRegular) {
                        // DAY_OF_MONTH runs from 1 to 31, so unchecking on the 14th stores the tag
                        // 14.
                        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                        SettingData.setNightModeRegularTag(CustomStatePreference.contextOf(customStatePreference), day);
                        Toast.makeText(CustomStatePreference.contextOf(customStatePreference), "Night mode will turn on at the next available time.", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            case 1:
                if (isChecked) {
                    SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.contextOf((LibraryStatePreference) this.target), true);
                }
                return;
            // Every action other than 0 and 1 lands here, and unchecking writes nothing.
            default:
                if (isChecked) {
                    LibraryStatePreference libraryStatePreference = (LibraryStatePreference)this.target;
                    SettingData.setGuestureAction(LibraryStatePreference.contextOf(libraryStatePreference), "pref_guesture_swipe_up", "4");
                }
        }
    }
}
