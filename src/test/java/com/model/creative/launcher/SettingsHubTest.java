package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The settings hub opens from the home screen and its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHubTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Opens the settings the way the home screen does and returns the started screen. */
    static LauncherSetting openSettings(Launcher launcher, String key) {
        if (key == null) {
            LauncherSetting.startLauncherSetting(launcher);
        } else {
            LauncherSetting.startLauncherSetting(launcher, key);
        }
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LauncherSetting.class.getName(), intent.getComponent().getClassName());
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return setting;
    }

    /** Taps the row of a preference in the screen's list, as the user does. */
    static void tap(LauncherSetting setting, String key) {
        Preference pref = setting.findPreference(key);
        assertNotNull(key, pref);
        ListView list = setting.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == pref) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row for " + key);
    }

    @Test
    public void hubOpensFromHomeAndEntriesAct() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = openSettings(launcher, null);
        ShadowActivity shadow = shadowOf(setting);
        // An unpaid user is offered prime once a day when the settings open.
        assertEquals(PrimeActivityShow.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());

        tap(setting, "pref_system_setting");
        assertEquals(Settings.ACTION_SETTINGS, shadow.getNextStartedActivity().getAction());

        tap(setting, "share");
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.model.creative.launcher"));

        tap(setting, "pref_manager_desktop");
        assertEquals("com.model.creative.launcher.setting.pref.DesktopPrefActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());

        // This app is the only home app here, so the hub shows it as the default launcher.
        assertTrue(((android.preference.SwitchPreference)
                setting.findPreference("pref_set_default_launcher")).isChecked());
    }
}
