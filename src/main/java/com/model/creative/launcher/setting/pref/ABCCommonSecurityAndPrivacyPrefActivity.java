/*
 * Security and privacy settings screen: it inflates its preferences from XML, wires click
 * listeners and routes the results of the screens those listeners start. Two listener classes,
 * each switched by an int code, serve the four entries for pattern change, guest-mode apps, hidden
 * apps and app lock. A third guards the fingerprint checkbox and is rebuilt in onCreate and
 * onResume with the current enrollment state. onActivityResult chains screens: a successful unlock
 * (1101, 1107) leads on to the hidden-apps screen or the guest-mode chooser, whose result (68) is
 * saved through SettingData.
 */
package com.model.creative.launcher.setting.pref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;

import com.model.creative.launcher.ABCChoseAppsActivity;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;

import unnamed.FingerprintHelper;
import unnamed.PaletteSet;

public class ABCCommonSecurityAndPrivacyPrefActivity extends BaseSettingActivity {

    public static final int MODE_DEFAULT = 0;

    /**
     * Held so onPreferenceTreeClick can compare by identity and the fingerprint listener can reach
     * its checkbox through getFingerprintPref; all are cleared in onDestroy.
     */
    private TwoStatePreference pref_common_lock_hidden_app;
    private CheckBoxPreference pref_common_enable_app_lock;
    private TwoStatePreference pref_common_enable_private_folder;
    private CheckBoxPreference pref_fingerprint_enable;

    public static void startPrefActivity(Context context) {
        context.startActivity(new Intent(context, ABCCommonSecurityAndPrivacyPrefActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.abc_pref_common_security_and_privacy);
        pref_common_lock_hidden_app = (TwoStatePreference) findPreference("pref_common_lock_hidden_app");

        pref_common_enable_app_lock = (CheckBoxPreference) findPreference("pref_common_enable_app_lock");

        pref_common_enable_private_folder = (TwoStatePreference) findPreference("pref_common_enable_private_folder");

        pref_fingerprint_enable = (CheckBoxPreference) findPreference("pref_fingerprint_enable");

        // Below Marshmallow the fingerprint row is removed from the pref_base group, and onResume
        // skips it through the same version check.
        if (!Utilities.ATLEAST_MARSHMALLOW) {
            PreferenceGroup preferenceCategoryBase = (PreferenceGroup) findPreference("pref_base");
            preferenceCategoryBase.removePreference(findPreference("pref_fingerprint_enable"));
        } else {
            boolean hasEnrolledFingerprints;
            // Any exception while querying the fingerprint service counts as no enrollment, so the
            // checkbox is forced off instead of the screen failing.
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(this);
                    hasEnrolledFingerprints = fingerprintManager != null && FingerprintHelper.hasEnrolledFingerprints(fingerprintManager);
                } else {
                    hasEnrolledFingerprints = false;
                }
            } catch (Exception e) {
                hasEnrolledFingerprints = false;
            }
            // Only the unenrolled case touches the checked state; with fingerprints enrolled the
            // saved value is left as it is.
            if (!hasEnrolledFingerprints) {
                pref_fingerprint_enable.setChecked(hasEnrolledFingerprints);
            }
            // The listener captures the enrollment result; onResume refreshes it so enrolling
            // later takes effect when the screen returns.
            pref_fingerprint_enable.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$1(this, hasEnrolledFingerprints));
        }

        // One listener class serves two entries by code: $2 handles pattern change (0) and hidden
        // apps (1), and $3 handles guest-mode apps (0) and app lock (1); each lookup is
        // null-checked, so a missing key gets no listener.
        Preference pref_common_change_unlock_pattern = findPreference("pref_common_change_unlock_pattern");
        if (pref_common_change_unlock_pattern != null) {
            pref_common_change_unlock_pattern.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$2(this, 0));
        }

        Preference pref_common_select_application = findPreference("pref_common_select_application");
        if (pref_common_select_application != null) {
            pref_common_select_application.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$3(this, 0));
        }

        Preference pref_hide_apps = findPreference("pref_hide_apps");
        if (pref_hide_apps != null) {
            pref_hide_apps.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$2(this, 1));
        }

        Preference pref_app_lock = findPreference("pref_app_lock");
        if (pref_app_lock != null) {
            pref_app_lock.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$3(this, 1));
        }

        // When the feature is not unlocked, the three toggles are passed to
        // LauncherSetting.setupPrimePreferenceClick; when it is, they keep their plain behaviour.
        boolean isFeatureUnlock = AppUtil.isFeatureUnlock(this);
        if (!isFeatureUnlock) {
            if (pref_common_lock_hidden_app != null) {
                LauncherSetting.setupPrimePreferenceClick(this, pref_common_lock_hidden_app);
            }
            if (pref_common_enable_app_lock != null) {
                LauncherSetting.setupPrimePreferenceClick(this, pref_common_enable_app_lock);
            }
            if (pref_common_enable_private_folder != null) {
                LauncherSetting.setupPrimePreferenceClick(this, pref_common_enable_private_folder);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enrollment can change in system settings while this screen is in the background.
        if (Utilities.ATLEAST_MARSHMALLOW && pref_fingerprint_enable != null) {
            boolean hasEnrolledFingerprints;
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(this);
                    hasEnrolledFingerprints = fingerprintManager != null && FingerprintHelper.hasEnrolledFingerprints(fingerprintManager);
                } else {
                    hasEnrolledFingerprints = false;
                }
            } catch (Exception e) {
                hasEnrolledFingerprints = false;
            }
            if (!hasEnrolledFingerprints) {
                pref_fingerprint_enable.setChecked(hasEnrolledFingerprints);
            }
            pref_fingerprint_enable.setOnPreferenceClickListener(new ABCCommonSecurityAndPrivacyPrefActivity$1(this, hasEnrolledFingerprints));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful unlocks go on to the next screen; a cancelled unlock still reaches the
        // request-code checks below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1101) {
                HideAppsShowActivity.startActivity(ABCCommonSecurityAndPrivacyPrefActivity.this, 1001);
                return;
            } else if (requestCode == 1107) {
                // Writes the app-lock flag straight into PaletteSet under the checkbox's key; the
                // checkbox object itself is not updated here.
                PaletteSet.getInstance(ABCCommonSecurityAndPrivacyPrefActivity.this).putBoolean(PaletteSet.getPrefName(ABCCommonSecurityAndPrivacyPrefActivity.this), "pref_common_enable_app_lock", true);
                // Open the Guest Mode hidden apps chooser
                ABCChoseAppsActivity.startActivityForComponentNameResult(this, AppUtil.getComponentNameList(SettingData.getCommonSelectApplication(this)), "com.model.creative.launcher;", this.getString(R.string.abc_title_customize_guest_mode_apps), 68);
            }
        }

        // This branch does not check resultCode: any returned Intent has its intent_key_apps extra
        // saved, even when the chooser was cancelled.
        if (requestCode == 68) {  // Set Guest Mode Hidden apps
            if (data != null) {
                String value = data.getStringExtra("intent_key_apps");
                try {
                    SettingData.setCommonSelectApplication(ABCCommonSecurityAndPrivacyPrefActivity.this, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 71) { // Set Hidden apps For Guest Mode
            // Unlike 68, this branch stores the extra only on RESULT_OK.
            if (resultCode == Activity.RESULT_OK) {
                String value = data.getStringExtra("intent_key_apps");
                SettingData.setCommonSetHiddenAppsForGuestMode(this, value);
            }
        }
        // The superclass runs for every request code, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Deprecated
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        if (preference == pref_common_lock_hidden_app || preference == pref_common_enable_app_lock || preference == pref_common_enable_private_folder) {
            preference.getKey();
            preference.getContext();
        }
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        pref_common_lock_hidden_app = null;
        pref_common_enable_app_lock = null;
        pref_common_enable_private_folder = null;
        pref_fingerprint_enable = null;
    }

    /**
     * Static accessor that lets the $1 listener reach the private fingerprint checkbox.
     */
    public static CheckBoxPreference getFingerprintPref(ABCCommonSecurityAndPrivacyPrefActivity abcCommonSecurityAndPrivacyPrefActivity) {
        return abcCommonSecurityAndPrivacyPrefActivity.pref_fingerprint_enable;
    }
}
