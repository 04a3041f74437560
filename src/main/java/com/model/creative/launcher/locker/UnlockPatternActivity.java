package com.model.creative.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * Asks for the unlock pattern (set in ChooseLockPattern), written as its digits, and answers
 * RESULT_OK to the request code when it matches the stored one; a wrong one is refused. When no
 * pattern is stored yet, the first entry sets it.
 */
public class UnlockPatternActivity extends Activity {
    public static final String EXTRA_MODE = "extra_unlock_mode";

    public static void startUnlockActivity(Activity activity, int requestCode, String packageName,
            String className) {
        Intent intent = new Intent(activity, UnlockPatternActivity.class);
        intent.putExtra(EXTRA_MODE, requestCode);
        intent.putExtra("package_name", packageName);
        intent.putExtra("class_name", className);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText input = new EditText(this);
        input.setHint(R.string.unlock_pattern_hint);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setSingleLine(true);
        input.setOnEditorActionListener((v, actionId, event) -> {
            check(input.getText().toString());
            return true;
        });
        setContentView(input);
    }

    /** Answers OK for the stored pattern, or stores the first one given. */
    void check(String entered) {
        String stored = SettingData.getCommonChangeUnlockPattern(this);
        if (TextUtils.isEmpty(stored)) {
            if (TextUtils.isEmpty(entered)) {
                return;
            }
            android.preference.PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_common_change_unlock_pattern", entered).apply();
            stored = entered;
        }
        if (stored.equals(entered)) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            Toast.makeText(this, R.string.unlock_pattern_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
