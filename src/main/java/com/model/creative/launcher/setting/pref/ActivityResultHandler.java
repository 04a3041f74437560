package com.model.creative.launcher.setting.pref;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Go to settings" of the no-fingerprint dialog: opens the phone's security settings, where
 * fingerprints are enrolled.
 */
final class ActivityResultHandler implements DialogInterface.OnClickListener {
    private final ABCCommonSecurityAndPrivacyPrefActivity$1 owner;

    ActivityResultHandler(ABCCommonSecurityAndPrivacyPrefActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            owner.owner.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
