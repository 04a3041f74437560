package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4.1, the about page of the settings hub: the version and the rating entry. */
@RunWith(RobolectricTestRunner.class)
public class HubAboutTest {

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
}
