/*
 * Click handler that raises the launcher's static dismiss count by one, for example from 2 to 3,
 * and then dismisses the dialog.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

final class Launcher$129 implements View.OnClickListener {
    final MaterialDialog dialog;

    public Launcher$129(MaterialDialog materialDialog) {
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View v) {
        Launcher.setDismissCount(Launcher.getDismissCount() + 1);
        this.dialog.dismiss();
    }
}
