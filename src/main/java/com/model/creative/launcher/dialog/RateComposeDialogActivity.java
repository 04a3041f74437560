package com.model.creative.launcher.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.model.creative.launcher.LauncherSetting;

/** Rating from the settings: opens the app's store page, noting that the user rated, and closes. */
public class RateComposeDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherSetting.rate(this);
        finish();
    }
}
