/*
 * Shows an A-Z sort toast when the dialog is cancelled, but only if the first slot of the
 * one-element flag array is set; the flag is read at cancel time, so changes made after
 * construction take effect.
 */
package com.model.creative.launcher;

import android.content.DialogInterface;
import android.widget.Toast;

final class Launcher$27 implements DialogInterface.OnCancelListener {
    final /* synthetic */ Launcher launcher;
    final /* synthetic */ boolean[] noClassify;

    public Launcher$27(final Launcher launcher, final boolean[] noClassify) {
        this.launcher = launcher;
        this.noClassify = noClassify;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.noClassify[0]) {
            Toast.makeText(this.launcher, "Now it's A-Z sort.", 1).show();
        }
    }
}
