/*
 * Go-button listener for the set-default-launcher dialog; it holds that dialog and the launcher,
 * and its body declares no methods.
 */
package com.model.creative.launcher;

final class Launcher$17 implements SetDefaultLauncherDialog$OnGoButtonOnclickListener {
    final Launcher launcher;
    final SetDefaultLauncherDialog dialog;

    public Launcher$17(Launcher launcher, SetDefaultLauncherDialog setDefaultLauncherDialog) {
        this.launcher = launcher;
        this.dialog = setDefaultLauncherDialog;
    }

}
