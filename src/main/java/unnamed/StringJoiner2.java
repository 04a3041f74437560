package unnamed;

import android.widget.TextView;

/** Texts made of a number and a suffix. */
public final class StringJoiner2 {
    private StringJoiner2() {
    }

    /** Shows the number followed by the suffix, e.g. (40, "%") shows "40%". */
    public static void setTextWithSuffix(int value, String suffix, TextView view) {
        view.setText(value + suffix);
    }
}
