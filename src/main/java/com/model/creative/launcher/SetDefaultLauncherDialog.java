/*
 * A dialog that plays a ripple animation while shown and sends go-button clicks through a listener
 * set by setGoButtonOnclickListener. show starts the animation after the dialog appears, and
 * dismiss destroys it after the dialog closes.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class SetDefaultLauncherDialog extends Dialog {
    private RippleAnimView rippleAnimView;
    private TextView goButton;
    private SetDefaultLauncherDialog$OnGoButtonOnclickListener onGoButtonOnclickListener;

    /**
     * Static accessor that lets the click handler attached in onCreate read the listener at click
     * time.
     */
    public static SetDefaultLauncherDialog$OnGoButtonOnclickListener getOnGoButtonOnclickListener(
            SetDefaultLauncherDialog dialog) {
        return dialog.onGoButtonOnclickListener;
    }

 public SetDefaultLauncherDialog(Context context, int themeResId) {
      super(context, themeResId);
   }

    @Override
    public void dismiss() {
        super.dismiss();
        this.rippleAnimView.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131559141);
        this.goButton = this.findViewById(2131363471);
        this.rippleAnimView = this.findViewById(2131363857);
        View paddedView = this.findViewById(2131362104);
        View navBarView = this.findViewById(2131363865);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        Objects.requireNonNull(this.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // The bottom padding equal to the navigation bar height is applied only when both views
        // exist in the layout.
        if (navBarView != null) {
            int navBarHeight = Utilities.getNavBarHeight(this.getContext().getResources());
            if (paddedView != null) {
                paddedView.setPadding(0, 0, 0, navBarHeight);
            }
        }

        this.goButton.setOnClickListener(new Hotseat$2(13, this));
    }

    public void setGoButtonOnclickListener(SetDefaultLauncherDialog$OnGoButtonOnclickListener listener) {
        this.onGoButtonOnclickListener = listener;
    }

    @Override
    public void show() {
        super.show();
        this.rippleAnimView.startAnim();
    }
}
