package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.preference.SwitchPreference;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;

/** Hub listeners of the default launcher and launcher model entries; the drawer label bar. */
@RunWith(RobolectricTestRunner.class)
public class HubListenersTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void defaultLauncherSwitchOffersResetAndRateOpensTheStore() throws Exception {
        // Another home app answers the home intent first, so this app is not the default.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName other = new ComponentName("com.other.home", "com.other.home.Home");
        pm.addActivityIfNotPresent(other);
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_MAIN);
        homeFilter.addCategory(Intent.CATEGORY_HOME);
        homeFilter.addCategory(Intent.CATEGORY_DEFAULT);
        homeFilter.setPriority(100);
        pm.addIntentFilterForActivity(other, homeFilter);

        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        ShadowActivity shadow = shadowOf(setting);
        shadow.getNextStartedActivity(); // the daily prime offer
        SwitchPreference pref = (SwitchPreference) setting.findPreference("pref_set_default_launcher");
        assertFalse(pref.isChecked());

        // Turning it on asks for the home chooser, then the reset guide (LauncherSettingListener$7
        // action 14) turns the switch back off until the user has chosen.
        SettingsHubTest.tap(setting, "pref_set_default_launcher");
        assertEquals(2101, shadow.getNextStartedActivityForResult().requestCode);
        assertFalse(pref.isChecked());
        AlertDialog guide = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertEquals(setting.getString(R.string.set_default_guide_message) + setting.getString(R.string.set_default_tips_other),
                ((android.widget.TextView) guide.findViewById(android.R.id.message)).getText().toString());

        // Its button resets the home choice: the system is asked for home again.
        guide.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent home = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(guide.isShowing());
        assertFalse(pref.isChecked());

        // Rate opens the app's store page and remembers that the user rated.
        SettingsHubTest.tap(setting, "rate");
        assertEquals("market://details?id=com.model.creative.launcher",
                shadow.getNextStartedActivity().getDataString());
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(setting)
                .getBoolean("key_already_rate", false));
    }

    @Test
    public void launcherModelChangeRestartsTheHomeScreenOnReturn() throws Exception {
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        ShadowProcess.clearKilledProcesses();
        LauncherSetting setting = SettingsHubTest.openSettings(home.get(), null);
        home.pause().stop();
        SettingsHubTest.tap(setting, "pref_launcher_model");
        AlertDialog models = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = models.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        models.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // Back home, the process ends so the app starts again with the iOS model.
        home.restart().resume();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(LauncherSetting.mRestartLauncher);
    }

    @Test
    public void hubClosesWithBack() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting.startLauncherSetting(launcher);
        ActivityController<LauncherSetting> hub = org.robolectric.Robolectric.buildActivity(
                LauncherSetting.class, shadowOf(launcher).getNextStartedActivity()).setup();
        hub.get().onBackPressed();
        assertTrue(hub.get().isFinishing());
        // Leaving the hub lets its shared objects go (onDestroy, UserFonts among them).
        hub.pause().stop().destroy();
        assertTrue(hub.get().isDestroyed());
    }

    @Test
    public void drawerLabelSizeBarSnapsToStepsAndIsStored() throws Exception {
        ABCDrawerPrefActivity drawer = DrawerSettingsTest.openDrawerSettings();
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_text_size"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.icon_scale_seekbar);
        int step = bar.getMax() / 8;
        // A position past half a step goes to the next step (LauncherSettingListener$79).
        bar.setProgress(2 * step + step / 2 + 1);
        assertEquals(bar.getMax() * 3 / 8, bar.getProgress());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Step 3 of 8 on the 60..140% scale.
        assertEquals(0.9f, SettingData.getDrawerTextSize(drawer), 0.001f);
        assertEquals("90%", drawer.findPreference("pref_drawer_text_size").getSummary().toString());
    }
}
