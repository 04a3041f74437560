/*
 * Dialog button handler that closes the dialog and opens the system Settings screen through the
 * activity reached as owner.owner.
 */
package com.model.creative.launcher.setting.pref;

import android.content.DialogInterface;
import android.content.Intent;

public final class SettingsOpenerClickListener implements DialogInterface.OnClickListener {
    
    public final ABCCommonSecurityAndPrivacyPrefActivity$1 owner;

    public SettingsOpenerClickListener(ABCCommonSecurityAndPrivacyPrefActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is already gone when the user comes back from
        // Settings.
        dialog.dismiss();
        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
        owner.owner.startActivity(intent);
    }
}
