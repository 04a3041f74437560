/*
 * Handles clicks for drawer and hidden-app rows, with the action set by the mode given at
 * construction. Mode 0 opens the landscape grid dialog, 1 opens hidden-app selection, 2 builds the
 * drawer text size dialog, and any other mode guards the hidden-app lock switch. The activity is
 * held as a BaseSettingActivity so one class serves both screens. Each branch casts it to its own
 * screen: ABCDrawerPrefActivity for modes 0 to 2 and HideAppsSettingActivity otherwise.
 */
package com.model.creative.launcher;

import android.preference.Preference;
import android.text.TextUtils;
import android.widget.SeekBar;

import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.BaseSettingActivity;

import unnamed.AlertDialogBuilder;
import unnamed.DrawerPrefDialogClickListener;

final class ABCDrawerPrefActivity$3 implements Preference.OnPreferenceClickListener {
    public final int mode;
    final BaseSettingActivity activity;

    public ABCDrawerPrefActivity$3(BaseSettingActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        switch (this.mode) {
            case 0: {
                ABCDrawerPrefActivity mActivity = (ABCDrawerPrefActivity) this.activity;
                ABCDrawerPrefActivity.showGridSizeLandscapeDialog(mActivity, mActivity);
                break;
            }
            case 1: {
                ABCDrawerPrefActivity mActivity = (ABCDrawerPrefActivity) this.activity;
                // Builds other than the iOS style one use the app chooser with request 33, whose
                // result onActivityResult hands to SettingData as the hidden-apps JSON.
                if (!Utilities.IS_IOS_LAUNCHER) {
                    ABCChoseAppsActivity.startActivityForJsonResult(mActivity, SettingData.getHideAppsJson(mActivity), mActivity.getString(2131953643), 33);
                } else if (SettingData.getCommonLockHiddenApp(mActivity)) {
                    if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(mActivity))) {
                        UnlockPatternActivity.startUnlockActivity(mActivity, 1101, null, null);
                    } else {
                        HideAppsShowActivity.startActivity(mActivity, 1001);
                    }
                } else {
                    HideAppsShowActivity.startActivity(mActivity, 1001);
                }
                break;
            }
            case 2: {
                final ABCDrawerPrefActivity mActivity = (ABCDrawerPrefActivity) this.activity;
                AlertDialogBuilder builder = new AlertDialogBuilder(mActivity, 0);
                builder.setTitle(2131953212);
                builder.setView(2131559063);
                builder.setPositiveButton(2131951977, new DrawerPrefDialogClickListener(mActivity, mActivity, 0)).setNegativeButton(2131951842, null);
                SeekBar seekBar = (SeekBar) builder.show().getWindow().getDecorView().findViewById(2131362611);
                seekBar.setProgressDrawable(mActivity.getDrawable(2131233909));
                // The stored text size is a fraction, so 1.0 becomes 100 here.
                int titleSize = (int) (SettingData.getDrawerTextSize(mActivity) * 100f);
                int percent = titleSize;
                seekBar.getMax();
                // Each 10% band from 60 to 140 maps to one eighth of the bar, and a size takes the
                // step of the band it falls in. So 100 gives max*4/8, and 95 also lies in (90,100]
                // and gets the same step. A size of 60 or less gives 0.
                if (titleSize <= 60) {
                    percent = 0;
                } else if (titleSize > 60 && titleSize <= 70) {
                    percent = seekBar.getMax() / 8;
                } else if (titleSize > 70 && titleSize <= 80) {
                    percent = seekBar.getMax() * 2 / 8;
                } else if (titleSize > 80 && titleSize <= 90) {
                    percent = seekBar.getMax() * 3 / 8;
                } else if (titleSize > 90 && titleSize <= 100) {
                    percent = seekBar.getMax() * 4 / 8;
                } else if (titleSize > 100 && titleSize <= 110) {
                    percent = seekBar.getMax() * 5 / 8;
                } else if (titleSize > 110 && titleSize <= 120) {
                    percent = seekBar.getMax() * 6 / 8;
                } else if (titleSize > 120 && titleSize <= 130) {
                    percent = seekBar.getMax() * 7 / 8;
                } else if (titleSize > 130 && titleSize <= 140) {
                    percent = seekBar.getMax();
                }
                seekBar.setProgress(percent);
                seekBar.setOnSeekBarChangeListener(new LauncherSettingListener$79(mActivity, 2));
                break;
            }
            default: {
                HideAppsSettingActivity hideActivity = (HideAppsSettingActivity) this.activity;
                // When the lock switch is checked but no unlock pattern is stored, notice dialog
                // 101 is shown and the switch is unchecked again.
                if (HideAppsSettingActivity.getLockPref(hideActivity).isChecked() && TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(hideActivity))) {
                    LauncherSetting.showNoticesPrefDialog(hideActivity, 101);
                    HideAppsSettingActivity.getLockPref(hideActivity).setChecked(false);
                    break;
                }
                break;
            }
        }
        // Returning false lets the preference go on to its own click handling, such as launching
        // an attached intent.
        return false;
    }
}
