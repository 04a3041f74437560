/*
 * Second shared click listener for the security screen, switched by the action code. Action 0
 * opens the app chooser seeded with the stored guest-mode apps under request code 68, and the
 * activity stores the chooser's result back through SettingData. Any other value, used for the
 * app-lock entry, first asks for the app-lock pattern (request 1107) when one is stored, or
 * otherwise shows the notices dialog with id 102. A successful 1107 makes the activity turn app
 * lock on and then open the same chooser.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.TextUtils;

import com.model.creative.launcher.ABCChoseAppsActivity;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

final class ABCCommonSecurityAndPrivacyPrefActivity$3 implements Preference.OnPreferenceClickListener {
    // 0: select guest mode apps, otherwise: app lock
    public final int action;
    final ABCCommonSecurityAndPrivacyPrefActivity owner;
    
    public ABCCommonSecurityAndPrivacyPrefActivity$3(ABCCommonSecurityAndPrivacyPrefActivity activity, int i) {
        this.action = i;
        this.owner = activity;
    }
    
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.action;
        ABCCommonSecurityAndPrivacyPrefActivity activity = owner;
        switch (i) {
            case 0:
                {
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    // The stored selection is turned into a component-name list so the chooser
                    // starts from the current guest-mode apps.
                    ABCChoseAppsActivity.startActivityForComponentNameResult(activity, AppUtil.getComponentNameList(SettingData.getCommonSelectApplication(activity)), "com.model.creative.launcher;", activity.getString(R.string.abc_title_customize_guest_mode_apps), 68);
                    return true;
                }
            default:
                {
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    i = ABCCommonSecurityAndPrivacyPrefActivity.MODE_DEFAULT;
                    // With no stored app-lock pattern there is nothing to verify, so notices
                    // dialog 102 is shown instead of the unlock screen.
                    if (!TextUtils.isEmpty(SettingData.getAppLockUnlockPattern(activity))) {
                        UnlockPatternActivity.startUnlockActivity(activity, 1107, null, null);
                    } else {
                        LauncherSetting.showNoticesPrefDialog(activity, 102);
                    }
                    return true;
                }
        }
    }
}
