package com.model.creative.launcher;

import android.app.Activity;
import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.util.AppUtil;

final class Launcher$128 implements View.OnClickListener {
    final Activity val$activity;
    final MaterialDialog val$dialog;
    final String val$targetLink;

    public Launcher$128(Activity activity, String str, MaterialDialog materialDialog) {
        this.val$activity = activity;
        this.val$targetLink = str;
        this.val$dialog = materialDialog;
    }

    @Override
    public final void onClick(View v) {
        // Opens the target link through AppUtil's Google Play helper and then dismisses the
        // dialog.
        AppUtil.gotoGooglePlayByUrl(this.val$activity, this.val$targetLink);
        this.val$dialog.dismiss();
    }
}
