package com.welrovan.theme.store.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A horizontal progress bar that can write its percentage into a text view beside it. */
public class MyProgressBar extends ProgressBar {
    private TextView processTv;

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    public void setProcessTv(TextView processTv) {
        this.processTv = processTv;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (this.processTv != null) {
            this.processTv.setText(progress + "%");
        }
    }
}
