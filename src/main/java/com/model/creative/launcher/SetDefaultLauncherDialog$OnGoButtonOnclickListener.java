package com.model.creative.launcher;

/**
 * Marks who handles the dialog's go button; the button's handler (Hotseat$2 kind 13) reads the
 * launcher and the dialog from it (Launcher$17).
 */
public interface SetDefaultLauncherDialog$OnGoButtonOnclickListener {
}
