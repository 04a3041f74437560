/*
 * Tests the security and privacy screen reached from the settings hub. The first test sets an
 * unlock pattern through the chooser, then passes the unlock check the hub now asks for, then
 * locks one app through app lock. The second test opens the hub with no pattern set and checks the
 * notice dialog's buttons and the notification-access screen they lead to. The third test checks
 * fingerprint against the phone's enrolled prints, and checks that the prime-only hidden-app lock
 * stays off for an unpaid user. Activities are built one by one, and each result is handed back by
 * hand through the shadows.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;

import com.model.creative.launcher.locker.ChooseLockPattern;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

/** The security screen from the hub: the unlock pattern, fingerprint, app lock, prime. */
@RunWith(RobolectricTestRunner.class)
public class SecurityPrivacyTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Fails unless the intent targets the security screen, then builds it through create, start
     * and resume so its preferences and list exist.
     */
    private static ABCCommonSecurityAndPrivacyPrefActivity open(Intent intent) {
        assertEquals(ABCCommonSecurityAndPrivacyPrefActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ABCCommonSecurityAndPrivacyPrefActivity.class, intent).setup().get();
    }

    /**
     * Clicks the list row that holds the preference with this key, the way a user's tap reaches
     * it, rather than changing the preference directly.
     */
    private static void tap(ABCCommonSecurityAndPrivacyPrefActivity screen, String key) {
        DesktopSettingsTest.tapRow(screen.getListView(), screen.findPreference(key));
    }

    /** The screen draws its own light page, not the home wallpaper, under its dark text. */
    static void assertOwnPage(Activity screen) {
        int page = ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor();
        // An alpha of 0xff means the page is opaque, so the wallpaper cannot show through. A
        // contrast of at least 4.5 against black meets the WCAG minimum for normal text.
        assertEquals(0xff, Color.alpha(page));
        assertTrue(ColorUtils.calculateContrast(Color.BLACK, page) >= 4.5);
    }

    @Test
    public void patternIsSetThenGuardsTheScreenAndAppLock() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The static flag is raised only while the hub opens and the entry is tapped. The finally
        // block restores it, so later tests get the standard hub even if opening fails.
        Utilities.IS_IOS_LAUNCHER = true;
        ABCCommonSecurityAndPrivacyPrefActivity screen;
        try {
            LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
            // Drops the prime offer's start so that the next recorded start is the one caused by
            // the tap.
            shadowOf(setting).getNextStartedActivity(); // the daily prime offer
            SettingsHubTest.tap(setting, "pref_common_security_and_privacy");
            screen = open(shadowOf(setting).getNextStartedActivity());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }

        // Set the pattern: too short, then two that differ, are refused; two that match are kept.
        tap(screen, "pref_common_change_unlock_pattern");
        ShadowActivity.IntentForResult choose = shadowOf(screen).getNextStartedActivityForResult();
        // The chooser must be started for a result under request code 1100.
        assertEquals(1100, choose.requestCode);
        ChooseLockPattern chooser = Robolectric.buildActivity(ChooseLockPattern.class, choose.intent).setup().get();
        assertOwnPage(chooser);
        HideAppsTest.enterPattern(chooser, "123");
        HideAppsTest.enterPattern(chooser, "1235");
        HideAppsTest.enterPattern(chooser, "1236");
        // The short entry and the mismatched pair leave the chooser open, so the two entries of
        // "1478" below start a fresh attempt.
        assertFalse(chooser.isFinishing());
        HideAppsTest.enterPattern(chooser, "1478");
        HideAppsTest.enterPattern(chooser, "1478");
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The kept pattern is read back as the string of cell digits that was entered.
        assertEquals("1478", SettingData.getCommonChangeUnlockPattern(screen));

        // Now the hub asks for the pattern before the security screen; a wrong one is refused.
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "pref_common_security_and_privacy");
        ShadowActivity.IntentForResult unlock = shadowOf(setting).getNextStartedActivityForResult();
        // Other starts for a result may be queued ahead of it. The loop drops them until it
        // reaches request code 1102, and it fails with a NullPointerException if the queue runs
        // out first.
        while (unlock.requestCode != 1102) {
            unlock = shadowOf(setting).getNextStartedActivityForResult();
        }
        assertEquals(UnlockPatternActivity.class.getName(), unlock.intent.getComponent().getClassName());
        UnlockPatternActivity pattern = Robolectric.buildActivity(UnlockPatternActivity.class, unlock.intent).setup().get();
        assertOwnPage(pattern);
        HideAppsTest.enterPattern(pattern, "1235");
        // A wrong pattern keeps the unlock activity open.
        assertFalse(pattern.isFinishing());
        HideAppsTest.enterPattern(pattern, "1478");
        // The unlock activity was built on its own, so its result intent is passed to the hub by
        // hand, as the hub would receive it.
        shadowOf(setting).receiveResult(unlock.intent, Activity.RESULT_OK, shadowOf(pattern).getResultIntent());
        // Once the unlock succeeds, the hub starts the security screen with a plain start rather
        // than one for a result.
        screen = open(shadowOf(setting).getNextStartedActivity());

        // App lock: the pattern, then the apps it guards (request 68); those apps are locked.
        tap(screen, "pref_app_lock");
        ShadowActivity.IntentForResult lock = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1107, lock.requestCode);
        // An empty OK result stands for a passed pattern check under request code 1107. The screen
        // then goes on to start the app picker.
        shadowOf(screen).receiveResult(lock.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult apps = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(68, apps.requestCode);
        ComponentName clock = new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock");
        // The picker's result lists flattened component names, each followed by ";". Here it holds
        // the single clock app.
        shadowOf(screen).receiveResult(apps.intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_key_apps", clock.flattenToString() + ";"));
        assertTrue(Launcher.isAppLock(screen, clock));
        // An app that was not in the picker's result stays unlocked.
        assertFalse(Launcher.isAppLock(screen, new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity")));
    }

    /** With no pattern the standard hub's entry asks for notification access, in buttons that read. */
    @Test
    public void securityNoticeButtonsReadAndOpenNotificationAccess() throws Exception {
        // This uses the standard hub with no pattern set, so tapping the entry shows a notice
        // dialog instead of the unlock check.
        LauncherSetting setting = SettingsHubTest.openSettings(LauncherTest.startHome(), null);
        SettingsHubTest.tap(setting, "pref_common_security_and_privacy");
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            // on the light dialog's white page
            assertTrue(ColorUtils.calculateContrast(notice.getButton(which).getCurrentTextColor(), Color.WHITE) >= 4.5);
        }
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult access = shadowOf(setting).getNextStartedActivityForResult();
        // Skips the other starts for a result until request code 101 comes up. It fails with a
        // NullPointerException if none is found.
        while (access.requestCode != 101) {
            access = shadowOf(setting).getNextStartedActivityForResult();
        }
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", access.intent.getAction());
    }

    @Test
    public void fingerprintFollowsThePhoneAndPrimeItemsStayLocked() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stored preference says on before the screen opens, yet the box must show unchecked
        // while no finger is enrolled. The phone's state therefore wins over the stored value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_fingerprint_enable", true).commit();
        Intent intent = new Intent(context, ABCCommonSecurityAndPrivacyPrefActivity.class);
        // No finger enrolled: the option is off, and a tap offers the phone's security settings.
        ABCCommonSecurityAndPrivacyPrefActivity screen = open(intent);
        CheckBoxPreference fingerprint = (CheckBoxPreference) screen.findPreference("pref_fingerprint_enable");
        assertFalse(fingerprint.isChecked());
        tap(screen, "pref_fingerprint_enable");
        // The tap does not turn the option on; it shows a dialog whose positive button opens the
        // system security settings.
        assertFalse(fingerprint.isChecked());
        AlertDialog noFinger = (AlertDialog) ShadowDialog.getLatestDialog();
        noFinger.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());

        // A phone with an enrolled finger lets it be turned on.
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // The shadow reports fingerprint hardware and one enrolled print. A fresh screen is then
        // built from the same intent so the test runs against that state.
        ShadowFingerprintManager reader = Shadow.extract(manager);
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        screen = open(intent);
        fingerprint = (CheckBoxPreference) screen.findPreference("pref_fingerprint_enable");
        tap(screen, "pref_fingerprint_enable");
        assertTrue(fingerprint.isChecked());

        // Locking the hidden apps is prime: for an unpaid user it stays off and the offer opens.
        TwoStatePreference lockHidden = (TwoStatePreference) screen.findPreference("pref_common_lock_hidden_app");
        tap(screen, "pref_common_lock_hidden_app");
        assertFalse(lockHidden.isChecked());
        assertFalse(SettingData.getCommonLockHiddenApp(screen));
        boolean offered = false;
        // Drains every recorded start and ORs in a match on each one. The prime screen therefore
        // counts wherever it appears among the starts, and other starts do no harm.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            offered |= PrimeActivityShow.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(offered);
    }
}
