package unnamed;

import android.widget.TextView;

/**
 * Stand-in for AppCompat's text view helper (package-private, not exposed): the text view it
 * serves; lets MultiTypeHolder kind 20 compile; nothing of the app runs it.
 */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
