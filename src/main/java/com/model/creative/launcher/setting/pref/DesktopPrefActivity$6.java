/*
 * Click handler shared by three settings screens, where mode selects both the behaviour and the
 * type the activity is cast to. Mode 0 opens the desktop text-size dialog, seeding a seek bar from
 * the stored size and attaching change and confirm listeners. Mode 1 shows an information dialog
 * on the screen-management screen. Any other mode stores the app-library flag from the checkbox.
 * Each branch casts without checking, so callers must pair the mode with the matching activity
 * type.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.widget.SeekBar;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogActionListener;

final class DesktopPrefActivity$6 implements Preference.OnPreferenceClickListener {

    public final int mode;
    final BaseSettingActivity activity;

    public DesktopPrefActivity$6(BaseSettingActivity baseSettingActivity, int i) {
        this.mode = i;
        this.activity = baseSettingActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean isChecked;
        final BaseSettingActivity baseSettingActivity = this.activity;
        switch (this.mode) {
            case 0: {
                // Reading these fields makes sure their classes are initialised.
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                final DesktopPrefActivity desktopPrefActivity = (DesktopPrefActivity) baseSettingActivity;
                int initMarker = DesktopPrefActivity.ZERO;
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(desktopPrefActivity, 0);
                alertDialogBuilder.setTitle(2131953212);
                alertDialogBuilder.setView(2131559063);
                // The seek bar is looked up after show() because the layout passed to setView(int)
                // is only inflated when the dialog is shown.
                SeekBar seekBar = (SeekBar) alertDialogBuilder
                        .setPositiveButton(2131951977, new DialogActionListener(0, desktopPrefActivity, desktopPrefActivity))
                        .setNegativeButton(2131951842, null).show()
                        .getWindow().getDecorView().findViewById(2131362611);
                seekBar.setProgressDrawable(desktopPrefActivity.getDrawable(2131233909));
                // The stored size is scaled to a percentage before LauncherSetting maps it to a
                // seek position. For example, 1.0 becomes 100.
                seekBar.setProgress(LauncherSetting.getTitleProgress(seekBar,
                        (int) (SettingData.getDesktopTextSize(desktopPrefActivity) * 100.0f)));
                seekBar.setOnSeekBarChangeListener(new DesktopPrefActivity$7(desktopPrefActivity));
                return false;
            }
            case 1: {
                ABCDesktopScreenManagementPrefActivity screenActivity = (ABCDesktopScreenManagementPrefActivity) baseSettingActivity;
                int initMarker = ABCDesktopScreenManagementPrefActivity.INIT_MARKER;
                androidx.appcompat.app.AlertDialog.Builder generateMDBuilder = Utilities.generateMDBuilder(screenActivity);
                generateMDBuilder.setTitle(2131953194);
                generateMDBuilder.setMessage(2131953193);
                generateMDBuilder.show();
                // This is the only branch that returns true, which consumes the click.
                return true;
            }
            default: {
                // The checkbox has already toggled, so this is the new state that gets stored.
                isChecked = ((TwoStatePreference) preference).isChecked();
                LibrarySettingActivity libraryActivity = (LibrarySettingActivity) baseSettingActivity;
                if (isChecked) {
                    SettingData.setAppLibraryEnable(libraryActivity, true);
                } else {
                    SettingData.setAppLibraryEnable(libraryActivity, false);
                }
                return false;
            }
        }
    }
}
