package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.WindowInsetsListener;

/** A tab's touch area: a tap is reported to its listener once the press has finished. */
public class RippleView extends FrameLayout {
    private WindowInsetsListener listener;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnRippleCompleteListener(WindowInsetsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (this.listener != null) {
            post(this.listener::onComplete);
        }
        return handled;
    }
}
