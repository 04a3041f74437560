/*
 * Click listener shared by two entries of the security screen, picking its behaviour from the
 * action code given at construction. Action 0 starts the pattern chooser with request code 1100;
 * any other value opens the hidden-apps screen with request 1001. When hidden apps are locked and
 * a common pattern is stored, it goes through the unlock pattern screen with request 1101 instead,
 * and the activity's onActivityResult answers a successful 1101 by opening the hidden-apps screen.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.TextUtils;

import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.locker.ChooseLockPattern;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;

final class ABCCommonSecurityAndPrivacyPrefActivity$2 implements Preference.OnPreferenceClickListener {
    // 0: change unlock pattern, otherwise: hide apps
    public final int action;
    final ABCCommonSecurityAndPrivacyPrefActivity owner;
    
    public ABCCommonSecurityAndPrivacyPrefActivity$2(ABCCommonSecurityAndPrivacyPrefActivity activity, int i) {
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
                    // No branch of the activity's onActivityResult matches 1100, so its result
                    // only reaches the superclass.
                    ChooseLockPattern.startChooseLockActivity(activity, 1100);
                    return true;
                }
            default:
                {
                    i = ABCCommonSecurityAndPrivacyPrefActivity.MODE_DEFAULT;
                    // An unlock is demanded only when the lock flag is on and a non-empty pattern
                    // is saved; a lock with no pattern opens the hidden-apps screen directly.
                    if (SettingData.getCommonLockHiddenApp(activity)) {
                        if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(activity))) {
                            UnlockPatternActivity.startUnlockActivity(activity, 1101, null, null);
                        } else {
                            HideAppsShowActivity.startActivity(activity, 1001);
                        }
                    } else {
                        HideAppsShowActivity.startActivity(activity, 1001);
                    }
                    return false;
                }
        }
    }
}
