package com.model.creative.launcher;

import android.app.Activity;

/**
 * The screen Launcher$13 kind 7 opens over the blurred desktop (request 616); no first-commit file
 * says what it holds, so it shows nothing of its own.
 */
public class SettingChooseActivity extends Activity {
}
