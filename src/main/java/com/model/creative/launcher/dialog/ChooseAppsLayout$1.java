/*
 * Click handler whose behaviour depends on an integer action code. The owner's runtime type must
 * match the code, or the cast in onClick throws ClassCastException.
 */
package com.model.creative.launcher.dialog;

import android.view.View;

// Shared click listener: action 0 closes a ChooseAppsLayout, any other action dismisses a MaterialDialog
final class ChooseAppsLayout$1 implements View.OnClickListener {
    public final int action;
    final Object owner;

    public ChooseAppsLayout$1(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChooseAppsLayout layout = (ChooseAppsLayout) this.owner;
                // Detaching from the drag layer is how the popup closes; nothing else is reset.
                ChooseAppsLayout.getDragLayer(layout).removeView(layout);
                return;
            }
            default:
                // Reaches the dialog through the builder's dialog field and dismisses it.
                MaterialDialog.getDialog(((MaterialDialog$Builder) this.owner).dialog).dismiss();
                return;
        }
    }
}
