/*
 * Handles clicks in one of two ways, chosen by kind. Kind 0 shows an alert dialog with a fixed
 * title and message and a single confirm button. Any other kind opens the all-apps view.
 */
package com.model.creative.launcher;

import android.view.View;

import unnamed.AlertDialogBuilder;
import unnamed.ButtonListener;
import unnamed.DialogThemes;

final class LauncherClickListener implements View.OnClickListener {
    public final int kind;
    final Launcher launcher;

    public LauncherClickListener(Launcher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                launcher.showAllApps(true, true);
                return;
            case 0:
                AlertDialogBuilder builder = new AlertDialogBuilder(launcher, DialogThemes.getDialogTheme(launcher));
                builder.setTitle(R.string.dialog_title2);
                builder.setMessage(R.string.dialog_message2);
                // The dialog has only a positive button, and its action is given by a
                // ButtonListener built with 4.
                builder.setPositiveButton(R.string.confirm, new ButtonListener(4)).show();
                return;
        }
    }
}
