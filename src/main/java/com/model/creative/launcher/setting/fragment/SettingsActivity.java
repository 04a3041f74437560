package com.model.creative.launcher.setting.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.model.creative.launcher.LauncherSetting;

/**
 * The unread counter settings (missed calls, messages, Gmail): opens the settings hub on its
 * "counter" screen and closes.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherSetting.startLauncherSetting(this, "counter");
        finish();
    }
}
