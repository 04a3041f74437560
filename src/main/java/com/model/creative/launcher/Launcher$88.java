/*
 * Handles a dialog button by writing true under "load_allApps_fail" in the preferences that
 * PaletteSet returns. It then calls UIUtil.killSelf and dismisses the dialog.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.util.UIUtil;

import unnamed.PaletteSet;

final class Launcher$88 implements View.OnClickListener {
    public Launcher$88(Launcher launcher, MaterialDialog materialDialog) {
        this.launcher = launcher;
        this.materialDialog = materialDialog;
    }

    public final void onClick(View view) {
        Launcher ls = launcher;
        Launcher ls2 = launcher;
        // The preference write comes first, so it is in place before killSelf runs.
        PaletteSet.getPrefs(ls).putBoolean(PaletteSet.getPrefsName(ls2), "load_allApps_fail", true);
        boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
        UIUtil.killSelf();
        materialDialog.dismiss();
    }

    final MaterialDialog materialDialog;
    final Launcher launcher;
}
