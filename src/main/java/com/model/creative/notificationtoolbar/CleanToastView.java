package com.model.creative.notificationtoolbar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DispatchHandler;

/**
 * The notification toolbar's clean toast: an icon, a message and a close button in a window of
 * their own. Its handler (DispatchHandler kind 1) shows it (message 1), fades it (2) and takes it
 * off the screen (3).
 */
public class CleanToastView extends LinearLayout {
    public final WindowManager windowManager;
    public final DispatchHandler handler = new DispatchHandler(1, this);
    public final ImageView iconView;
    public final TextView messageView;
    public final ImageView closeView;
    public final ObjectAnimator showAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
    public final ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f);
    public boolean isShowing;

    public CleanToastView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.iconView = new ImageView(context);
        this.messageView = new TextView(context);
        this.closeView = new ImageView(context);
        addView(this.iconView);
        addView(this.messageView);
        addView(this.closeView);
    }
}
