package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

/** Jobs 4.1 and 4.2: the about page and the desktop notifications entry of the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class HubSectionsTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aboutShowsVersionAndRatesInTheStore() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        SettingsHubTest.tap(setting, "about");
        PreferenceScreen about = (PreferenceScreen) setting.findPreference("about");
        assertEquals("Version 9.4", about.findPreference("pref_version").getTitle().toString());
        DesktopSettingsTest.tapIn(about, "pref_rate");
        Intent rate = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.model.creative.launcher", rate.getDataString());
    }

    @Test
    public void desktopNotificationsAskForNotificationAccessFirst() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        SettingsHubTest.tap(setting, "desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("desktop");
        DesktopSettingsTest.tapIn(desktop, "pref_desktop_show_notification");
        // Without notification access the entry stays off and the access is asked for.
        assertFalse(((CheckBoxPreference) desktop.findPreference("pref_desktop_show_notification")).isChecked());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(setting).getNextStartedActivity().getAction());
    }
}
