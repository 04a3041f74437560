/*
 * Click listener for the fingerprint checkbox that refuses the click when the enrollment flag
 * captured at construction is false. In that case it forces the checkbox off through the owner's
 * static accessor, shows a dialog titled no_fingerprints_title with a go-to-settings button
 * handled by ActivityResultHandler and a cancel button, and returns false; with fingerprints
 * enrolled it just returns true.
 */
package com.model.creative.launcher.setting.pref;

import android.preference.Preference;

import com.model.creative.launcher.R;

import unnamed.AlertDialogBuilder;

final class ABCCommonSecurityAndPrivacyPrefActivity$1 implements Preference.OnPreferenceClickListener {
    final ABCCommonSecurityAndPrivacyPrefActivity owner;
    final boolean hasEnrolledFingerprints;

    public ABCCommonSecurityAndPrivacyPrefActivity$1(ABCCommonSecurityAndPrivacyPrefActivity activity, boolean hasEnrolledFingerprints) {
        this.owner = activity;
        this.hasEnrolledFingerprints = hasEnrolledFingerprints;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        if (!hasEnrolledFingerprints) {
            // Forces the box off so it cannot stay checked while no fingerprints are enrolled.
            ABCCommonSecurityAndPrivacyPrefActivity.getFingerprintPref(owner).setChecked(false);
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(owner, 0);
            alertDialogBuilder.setTitle(R.string.no_fingerprints_title);
            alertDialogBuilder.setPositiveButton(R.string.go_to_settings, new ActivityResultHandler(this)).setNegativeButton(R.string.abc_cancel, null).show();
            return false;
        } else {
            return true;
        }
    }
}
