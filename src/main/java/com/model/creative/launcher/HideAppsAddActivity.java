package com.model.creative.launcher;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * The settings' hidden apps entry in its add form: the apps chooser over the hidden apps. Done
 * keeps the apps picked as the hidden apps and answers the caller's request (1101), on which the
 * settings show them (LauncherSetting.onActivityResult).
 */
public class HideAppsAddActivity extends ABCChoseAppsActivity {

    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, HideAppsAddActivity.class);
        intent.putExtra(EXTRA_SELECT_APPS_JSON, SettingData.getHideAppsJson(activity));
        intent.putExtra(EXTRA_TITLE, activity.getString(R.string.add_app_to_hide_tips));
        // The chooser's done button answers its code 33 with the apps' JSON.
        intent.putExtra(EXTRA_REQUEST_CODE, 33);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void returnAppsJsonString() {
        super.returnAppsJsonString();
        SettingData.setHideAppsJson(this, new Gson().toJson(this.mSelectAppsWithUser), false);
    }
}
