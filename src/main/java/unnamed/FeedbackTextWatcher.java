/*
 * Copies the feedback form's text into the activity's contentText after every edit, so the
 * activity always holds the current text. The two other callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.feedback_client.MainActivity;

/** Kind 0: keeps the feedback form's text as it is typed. */
public final class FeedbackTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final int kind;

    public FeedbackTextWatcher(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text is taken each time, so deletions and pastes show up too.
        this.activity.contentText = s.toString();
    }
}
