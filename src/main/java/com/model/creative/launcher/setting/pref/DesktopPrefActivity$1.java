/*
 * Click handler shared by two desktop preferences, with mode picking the behaviour. Mode 0 serves
 * the add-new-apps checkbox. On Android O and later, when this launcher is not the default home
 * app, it reverts a fresh check and shows a dialog whose message joins a common string with one
 * chosen by device brand. Any other mode opens the icon-scale dialog for the activity's icon-scale
 * preference.
 */
package com.model.creative.launcher.setting.pref;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.Utilities;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

final class DesktopPrefActivity$1 implements Preference.OnPreferenceClickListener {
    /**
     * DesktopPrefActivity passes 0 for the add-new-apps checkbox and 1 for the icon-scale
     * preference.
     */
    public final int mode;
    final DesktopPrefActivity activity;

    public DesktopPrefActivity$1(DesktopPrefActivity desktopPrefActivity, int i) {
        this.mode = i;
        this.activity = desktopPrefActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CheckBoxPreference checkBoxPreference;
        String message;
        switch (this.mode) {
            case 0: {
                // Reading the field makes sure LauncherSetting is initialised.
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                // The framework toggles a CheckBoxPreference before calling its click listener, so
                // isChecked is already the new value. Only a box that was just checked is
                // reverted.
                if (Utilities.ATLEAST_OREO && !Utilities.isDefaultLauncher(this.activity)) {
                    checkBoxPreference = (CheckBoxPreference) preference;
                    if (checkBoxPreference.isChecked()) {
                        checkBoxPreference.setChecked(false);
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.activity, 0);
                        // Brand names are matched exactly and by case. Any other brand, including
                        // different casings, gets the last string pair.
                        String brand = Build.BRAND;
                        if (brand.equals("Xiaomi")) {
                            message = this.activity.getResources().getString(2131953121) + this.activity.getResources().getString(2131953379);
                        } else if (brand.equals("Meizu")) {
                            message = this.activity.getResources().getString(2131953121) + this.activity.getResources().getString(2131953376);
                        } else if (brand.equals("HONOR")) {
                            message = this.activity.getResources().getString(2131953121) + this.activity.getResources().getString(2131953375);
                        } else {
                            message = this.activity.getResources().getString(2131953121) + this.activity.getResources().getString(2131953377);
                        }
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setTitle(2131953380);
                        MaterialAlertDialogBuilder builder = alertDialogBuilder.setPositiveButton(2131953380, new HomeResetClickListener(this));
                        builder.setOnDismissListener(new DesktopPrefActivity$1$1());
                        builder.show();
                    }
                }
                // Returning false leaves the click unconsumed in both branches.
                return false;
            }
            default: {
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                // The activity is passed twice, as both the owner and the Activity used for
                // storage and drawables.
                DesktopPrefActivity.showIconScaleDialog(this.activity, this.activity,
                        DesktopPrefActivity.getIconScalePref(this.activity));
                return false;
            }
        }
    }
}
