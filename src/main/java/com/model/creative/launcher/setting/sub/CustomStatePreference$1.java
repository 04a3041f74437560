/*
 * Reacts to a radio button being checked or unchecked by writing the matching choice through
 * SettingData, with the integer given at construction choosing which setting is written. For
 * action 0 it clears night mode, unchecks the opposite button and asks the attached
 * DisplayPreActivity to restart. Actions 1 and 2 write only when their button becomes checked. Any
 * other value treats the button as a master switch that enables or disables both choice buttons on
 * a LibraryStatePreference.
 */
package com.model.creative.launcher.setting.sub;

import android.preference.Preference;
import android.widget.CompoundButton;

import com.model.creative.launcher.setting.data.SettingData;

// Shared listener: action 0 serves CustomStatePreference, the other values LibraryStatePreference.
final class CustomStatePreference$1 implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    final Preference target;

    public CustomStatePreference$1(Preference preference, int action) {
        this.action = action;
        this.target = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.action) {
            case 0: {
                CustomStatePreference customStatePreference = (CustomStatePreference) this.target;
                if (isChecked) {
                    // Unchecking the right button keeps only one choice selected; that button's
                    // listener then runs with isChecked false.
                    customStatePreference.mRightButton.setChecked(false);
                    SettingData.setNightModeEnable(CustomStatePreference.contextOf(customStatePreference), false);

                    // displayPreActivity may be null, for example before setDisplayPreActivity has
                    // been called, and then the restart is skipped.
                    if (customStatePreference.displayPreActivity != null) {
                        customStatePreference.displayPreActivity.reStart();
                    }
                }
                return;
            }
            // Under action 1 this listener writes only false, and the second listener class writes
            // true when its own button is checked, so each button records only its own choice.
            case 1:
                if (isChecked) {
                    SettingData.setAppLibrayOpenWithDrawer(LibraryStatePreference.contextOf((LibraryStatePreference) this.target), false);
                }
                return;
            case 2:
                if (isChecked) {
                    LibraryStatePreference libraryStatePreference = (LibraryStatePreference)this.target;
                    SettingData.setGuestureAction(LibraryStatePreference.contextOf(libraryStatePreference), "pref_guesture_swipe_up", "17");
                }
                return;
            // Unchecking turns the swipe-up setting off, disables both buttons, writes the
            // swipe-up gesture as "0" and clears both buttons, so re-enabling starts with neither
            // choice selected.
            default: {
                LibraryStatePreference libraryStatePreference = (LibraryStatePreference) this.target;
                SettingData.setSwipeUpOpenAppLibraryOrDrawer(libraryStatePreference.getContext(), isChecked);
                libraryStatePreference.mLeftButton.setEnabled(isChecked);
                libraryStatePreference.mRightButton.setEnabled(isChecked);

                if (!isChecked) {
                    SettingData.setGuestureAction(LibraryStatePreference.contextOf(libraryStatePreference), "pref_guesture_swipe_up", "0");
                    libraryStatePreference.mLeftButton.setChecked(false);
                    libraryStatePreference.mRightButton.setChecked(false);
                }
            }
        }
    }
}
