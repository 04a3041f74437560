/*
 * Drives the settings screen under Robolectric through three checks in one run, in a fixed order
 * on one settings activity. First, the home screen style radios toggle and store the
 * all-apps-disabled flag. Next, the folder preview style list shows icons, stores the tapped index
 * and marks the launcher for restart. Last, for an unpaid user, tapping night mode raises an offer
 * whose positive button starts the prime screen while night mode stays off.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home style is chosen and stored; the night look stays prime for an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class LookPreferencesTest {

    @Before
    public void installApps() {
        // Installing the test apps before each test gives the home screen content to start with.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeStyleIsStoredAndNightModeIsPrime() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Draining this start here means the check near the end reads the activity started by the
        // night offer, not this one.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        SettingsHubTest.tap(setting, "pref_home_screen_style");
        PreferenceScreen style = (PreferenceScreen) setting.findPreference("pref_home_screen_style");
        // This is the whole drawer row, not its radio; clicking it later shows that a row tap also
        // selects the drawer style.
        View drawerRow = style.getDialog().findViewById(R.id.home_screen_home);
        RadioButton drawer = style.getDialog().findViewById(R.id.home_screen_drawer_btn);
        RadioButton desktop = style.getDialog().findViewById(R.id.home_screen_desktop_btn);
        // Drawer is the style chosen before any tap.
        assertTrue(drawer.isChecked());
        desktop.performClick();
        assertTrue(SettingData.isDisableAllApps(setting));
        assertFalse(drawer.isChecked());
        drawerRow.performClick();
        assertFalse(SettingData.isDisableAllApps(setting));
        assertTrue(drawer.isChecked());

        // Folder icon style: the list shows an icon for each style; a tap chooses and stores it.
        SettingsHubTest.tap(setting, "folder");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("folder"), "pref_key_folder_preview_style");
        AlertDialog styles = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView rows = styles.getListView();
        // A row is built with no recycled view; position 2 is the one whose summary must read
        // "Fan".
        View fan = rows.getAdapter().getView(2, null, rows);
        assertTrue(((android.widget.ImageView) fan.findViewById(R.id.preference_icon)).getDrawable() != null);
        rows.performItemClick(fan, 2, 2);
        // Running the main looper's pending work first lets the stored style and summary be read
        // after the click's effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, SettingData.getFolderPreviewStyle(setting));
        assertEquals("Fan", setting.findPreference("pref_key_folder_preview_style").getSummary().toString());
        assertTrue(LauncherAppState.getInstance(setting).getNeedsRestart());

        // Night mode: an unpaid user is offered prime, and the night screen closes with the offer.
        SettingsHubTest.tap(setting, "night_mode");
        PreferenceScreen night = (PreferenceScreen) setting.findPreference("night_mode");
        // For an unpaid user the newest dialog is the prime offer, not the night screen.
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The night screen either was never built or is no longer showing.
        assertFalse(night.getDialog() != null && night.getDialog().isShowing());
        assertFalse(SettingData.getNightModeEnable(setting));
    }
}
