package com.tortadex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button that follows a download: while it loads (state 1) it shows a label and the percent done,
 * at rest (0) or done (3) its own text again.
 */
public class DownloadProgressButton extends Button {
    public int state;
    private CharSequence restText;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        if (state != 1 && this.state == 1) {
            setText(this.restText);
        } else if (state == 1 && this.state != 1) {
            this.restText = getText();
        }
        this.state = state;
    }

    /** Shows the label and the percent, as "Loading Preview 42%". */
    public void showProgress(String label, int progress) {
        if (this.state != 1) {
            this.restText = getText();
            this.state = 1;
        }
        setText(label + progress + "%");
    }
}
