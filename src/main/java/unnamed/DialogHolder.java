/*
 * Builds a simple dialog entirely in code: a vertical layout holding the title text, the message
 * text and an OK button, in that order. Callers fill the two text views and may set
 * onOkClickListener at any time before the tap.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a title, a message and an OK button; the button runs onOkClickListener, if set,
 * and closes the dialog.
 */
public final class DialogHolder extends Dialog {
    public final TextView titleText;
    public final TextView messageText;
    public View.OnClickListener onOkClickListener;

    public DialogHolder(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        this.titleText = new TextView(activity);
        this.messageText = new TextView(activity);
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // The listener is read when the tap happens, not at construction, so one set later
            // still runs; with none set, the tap only closes the dialog.
            if (this.onOkClickListener != null) {
                this.onOkClickListener.onClick(v);
            }
            dismiss();
        });
        root.addView(this.titleText);
        root.addView(this.messageText);
        root.addView(ok);
        setContentView(root);
    }
}
