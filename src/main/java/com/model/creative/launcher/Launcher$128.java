/*
 * Click handler that opens targetLink through AppUtil.gotoGooglePlayByUrl from the given activity.
 */
package com.model.creative.launcher;

import android.app.Activity;
import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.util.AppUtil;

final class Launcher$128 implements View.OnClickListener {
    final Activity activity;
    final MaterialDialog dialog;
    final String targetLink;

    public Launcher$128(Activity activity, String str, MaterialDialog materialDialog) {
        this.activity = activity;
        this.targetLink = str;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtil.gotoGooglePlayByUrl(this.activity, this.targetLink);
        // The dialog is dismissed only after the navigation call returns, so an exception thrown
        // there leaves it showing.
        this.dialog.dismiss();
    }
}
