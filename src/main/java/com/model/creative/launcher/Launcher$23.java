/*
 * Click listener that dismisses the dialog it holds. Both switch branches do the same thing, so
 * the mode never changes behavior.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

final class Launcher$23 implements View.OnClickListener {
    public final int mode;
    final MaterialDialog dialog;

    public Launcher$23(MaterialDialog materialDialog, int i) {
        this.mode = i;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MaterialDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                materialDialog.dismiss();
                return;
            default:
                materialDialog.dismiss();
                return;
        }
    }
}
