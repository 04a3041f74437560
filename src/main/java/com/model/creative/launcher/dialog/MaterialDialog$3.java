package com.model.creative.launcher.dialog;

import android.view.View;

/** A tap on the popup app list's row of the switch (kind 1): turns the switch over. */
final class MaterialDialog$3 implements View.OnClickListener {
    public final int kind;
    final Object owner;

    public MaterialDialog$3(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChooseAppsLayout.getSwitch((ChooseAppsLayout) this.owner).toggle();
    }
}
