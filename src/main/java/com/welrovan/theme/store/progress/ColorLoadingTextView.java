/*
 * Vertical, centered LinearLayout that inflates its own content layout once XML inflation finishes
 * and keeps the message TextView found there. setMessage writes into that view.
 */
package com.welrovan.theme.store.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ColorLoadingTextView extends LinearLayout {

    public TextView messageView;

    public ColorLoadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Inflating here rather than in the constructor leaves messageView null until inflation
        // finishes; setMessage does nothing in that case.
        LayoutInflater.from(getContext()).inflate(0x7f0d00c0, this);
        messageView = findViewById(0x7f0a0539);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    public final void setMessage(String message) {
        TextView textView = messageView;
        if (textView != null) {
            textView.setText(message);
        }
    }
}
