package com.model.creative.launcher.hide;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;

/**
 * The positive buttons of the hidden apps screen's dialogs. Action 0 keeps the notice shown after
 * an app is hidden; action 1 opens the security settings, behind the unlock pattern when one is
 * set (request 1102, answered in HideAppsShowActivity.onActivityResult).
 */
final class ActivityResultHandler implements DialogInterface.OnClickListener {
    private final int action;
    private final HideAppsClickListener owner;

    ActivityResultHandler(int action, HideAppsClickListener owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HideAppsShowActivity activity = (HideAppsShowActivity) owner.activity;
        if (action == 0) {
            SettingData.setIsShowHideAppNotice(activity, true);
        } else if (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(activity))) {
            UnlockPatternActivity.startUnlockActivity(activity, 1102, null, null);
        } else {
            ABCCommonSecurityAndPrivacyPrefActivity.startPrefActivity(activity);
        }
        dialog.dismiss();
    }
}
