package com.model.creative.launcher.dialog;

/** Builds a MaterialDialog; a button's listener (ChooseAppsLayout$1) closes the dialog it built. */
final class MaterialDialog$Builder {
    final MaterialDialog dialog;

    MaterialDialog$Builder(MaterialDialog dialog) {
        this.dialog = dialog;
    }
}
