/*
 * Handles a dialog button by storing true under "drawer_open_blank" in the preferences that
 * PaletteSet returns. It then calls UIUtil.killSelf and dismisses the dialog.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.util.UIUtil;

import unnamed.PaletteSet;

final class Launcher$87 implements View.OnClickListener {
    public Launcher$87(Launcher launcher, MaterialDialog materialDialog) {
        this.launcher = launcher;
        this.materialDialog = materialDialog;
    }

    public final void onClick(View view) {
        Launcher
                ls =  launcher;
        Launcher ls2 =  launcher;
        // The flag is written before killSelf, so it is set before the process may end.
        PaletteSet.getPrefs(ls).putBoolean(PaletteSet.getPrefsName(ls2), "drawer_open_blank", true);
        boolean disableAllApps = LauncherApplication.DISABLE_ALL_APPS;
        UIUtil.killSelf();
        this.materialDialog.dismiss();
    }

    final MaterialDialog materialDialog;
    final Launcher launcher;
}
