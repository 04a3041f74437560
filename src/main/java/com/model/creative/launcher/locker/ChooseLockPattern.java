package com.model.creative.launcher.locker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.model.creative.launcher.R;

/**
 * Sets the launcher's unlock pattern, written as the digits of its dots (1 to 9, row by row), as
 * UnlockPatternActivity asks for it: the pattern is entered, then entered again to confirm, and is
 * kept once both match. A pattern needs at least four dots. Answers RESULT_OK when it is kept.
 */
public class ChooseLockPattern extends Activity {
    /** 0 while the new pattern is entered, 1 while it is confirmed. */
    public static int sState;
    private static final int MIN_DOTS = 4;
    private String mFirst;
    private EditText mInput;

    public static void startChooseLockActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseLockPattern.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sState = 0;
        mInput = new EditText(this);
        mInput.setHint(R.string.choose_pattern_draw);
        mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mInput.setSingleLine(true);
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            enter(mInput.getText().toString());
            return true;
        });
        setContentView(mInput);
    }

    /** Takes one entry of the pattern: the first of the two, or the confirmation. */
    void enter(String pattern) {
        mInput.setText("");
        if (sState == 0) {
            if (pattern.length() < MIN_DOTS) {
                Toast.makeText(this, R.string.choose_pattern_too_short, Toast.LENGTH_SHORT).show();
                return;
            }
            mFirst = pattern;
            sState = 1;
            mInput.setHint(R.string.choose_pattern_confirm);
        } else if (pattern.equals(mFirst)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("pref_common_change_unlock_pattern", pattern).apply();
            setResult(RESULT_OK);
            finish();
        } else {
            Toast.makeText(this, R.string.choose_pattern_mismatch, Toast.LENGTH_SHORT).show();
            sState = 0;
            mInput.setHint(R.string.choose_pattern_draw);
        }
    }
}
