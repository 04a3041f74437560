/*
 * Dialog that dismisses itself as soon as its window loses focus, for example when another window
 * takes focus.
 */
package com.model.creative.launcher.dialog;

import android.app.Dialog;
import android.content.Context;

public final class CustomAlertDialog extends Dialog {
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismiss();
        }
    }

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
