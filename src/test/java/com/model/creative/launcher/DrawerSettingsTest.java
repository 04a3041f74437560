/*
 * Walks the drawer settings screen and the drawer-and-library screen as a user would, by tapping
 * list rows. It checks what each row stores, shows as its summary and starts. Grid dialogs write
 * into the live DeviceProfile and into storage, so a fresh DeviceProfile reads the values back.
 * The icon scale dialog stores a factor, the folders row sends an unpaid user to the prime offer,
 * and the sort row opens the sort screen. openDrawerSettings returns a set-up drawer settings
 * activity and is also used by the drawer look checks.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCDrawerSortingPrefActivity;
import com.model.creative.launcher.setting.pref.LibrarySettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawer settings screen, opened from the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSettingsTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Opens the drawer settings from the hub's drawer entry (action 24 of LauncherSettingListener$7). */
    static ABCDrawerPrefActivity openDrawerSettings() throws Exception {
        // Each call starts a fresh home screen and settings hub, so the returned screen works on
        // whatever launcher state the caller arranged beforehand.
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting hub = SettingsHubTest.openSettings(launcher, null);
        // The first activity the hub starts must be drained, or the next getNextStartedActivity
        // would return it instead of the drawer screen.
        shadowOf(hub).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(hub, "drawer");
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // Robolectric records started intents without launching them, so the activity is built
        // from the captured intent.
        return Robolectric.buildActivity(ABCDrawerPrefActivity.class, intent).setup().get();
    }

    @Test
    public void gridFoldersAndSortFromTheDrawerSettings() throws Exception {
        ABCDrawerPrefActivity drawer = openDrawerSettings();
        // This is the profile the launcher uses while running; the grid dialog is expected to
        // change it in place.
        DeviceProfile profile = LauncherAppState.getInstance(drawer).getDynamicGrid().getDeviceProfile();
        Preference grid = drawer.findPreference("pref_drawer_grid_size");
        // The summary reads rows, then " x ", then columns, taken from the live profile.
        assertEquals(profile.allAppsPortraitGridNumRows + " x " + profile.allAppsPortraitGridNumCols,
                grid.getSummary().toString());
        // In this setup the landscape grid starts at 3 rows by 6 columns.
        assertEquals("3 x 6", drawer.findPreference("pref_drawer_landscape_grid_size").getSummary().toString());

        // The row's click listener (ABCDrawerPrefActivity$2) opens the grid dialog.
        DesktopSettingsTest.tapRow(drawer.getListView(), grid);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker rows = dialog.findViewById(R.id.picker_1);
        NumberPicker columns = dialog.findViewById(R.id.picker_2);
        // The rows picker tops out at 10, so 10 is the largest row count a user can pick.
        assertEquals(10, rows.getMaxValue());
        rows.setValue(10);
        columns.setValue(9);
        // OK updates the summary and writes the new size into the profile and storage. The idle
        // runs the posted work before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10 x 9", grid.getSummary().toString());
        assertEquals(10, profile.allAppsPortraitGridNumRows);
        assertEquals(9, profile.allAppsPortraitGridNumCols);
        // A grid above the default shrinks the drawer icons until one fits a cell.
        assertTrue(SettingData.getDrawerIconScalePort(drawer) < 1f);
        // The next start of the launcher reads the stored grid.
        assertEquals(10, new DeviceProfile(drawer).allAppsPortraitGridNumRows);

        // The landscape row's dialog (ABCDrawerPrefActivity$3) keeps the landscape grid.
        Preference landscape = drawer.findPreference("pref_drawer_landscape_grid_size");
        DesktopSettingsTest.tapRow(drawer.getListView(), landscape);
        AlertDialog landDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) landDialog.findViewById(R.id.picker_1)).setValue(4);
        ((NumberPicker) landDialog.findViewById(R.id.picker_2)).setValue(8);
        landDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4 x 8", landscape.getSummary().toString());
        assertEquals(8, profile.allAppsLandscapeGridNumCols);
        // Reading a new profile shows the landscape rows were stored, not only set on the live
        // profile.
        assertEquals(4, new DeviceProfile(drawer).allAppsLandscapeGridNumRows);

        // The icon scale row's dialog (ABCDrawerPrefActivity$2): OK stores the bar's scale.
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_icon_scale"));
        AlertDialog scaleDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.SeekBar) scaleDialog.findViewById(R.id.icon_scale_seekbar)).setProgress(72);
        // Progress 72 is expected to store a scale of 1.2, shown as 120%.
        scaleDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.2f, SettingData.getDrawerIconScalePort(drawer), 0.001f);
        assertEquals("120%", drawer.findPreference("pref_drawer_icon_scale").getSummary().toString());

        // Drawer folders are a prime feature: an unpaid user is sent to the prime offer.
        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_drawer_folders"));
        // No purchase exists in this run, so tapping the folders row starts the prime offer
        // instead of a folder setting.
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());

        DesktopSettingsTest.tapRow(drawer.getListView(), drawer.findPreference("pref_apps_sort_new_second"));
        Intent sort = shadowOf(drawer).getNextStartedActivity();
        // The sort row starts the sort screen. That screen is then built from the intent, so its
        // toolbar title can be checked for contrast.
        assertEquals(ABCDrawerSortingPrefActivity.class.getName(), sort.getComponent().getClassName());
        // Its white title reads on its toolbar.
        assertTrue(DrawerSortTest.titleContrast(Robolectric.buildActivity(ABCDrawerSortingPrefActivity.class, sort).setup().get()) >= 4.5);
    }

    /** The drawer and app library screen (hub action 23): its drawer entry and the library switch. */
    @Test
    public void libraryScreenOpensDrawerSettingsAndSwitchesTheLibrary() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting hub = SettingsHubTest.openSettings(launcher, null);
        // As in openDrawerSettings, the hub's first started activity is drained so the next lookup
        // returns the library screen.
        shadowOf(hub).getNextStartedActivity();
        // The library screen is started from the hub and rebuilt from the captured intent, the
        // same way as the drawer screen.
        hub.startActivity(new Intent(hub, LibrarySettingActivity.class));
        LibrarySettingActivity library = Robolectric.buildActivity(LibrarySettingActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();

        DesktopSettingsTest.tapRow(library.getListView(), library.findPreference("drawer"));
        Intent drawer = shadowOf(library).getNextStartedActivity();
        assertEquals(ABCDrawerPrefActivity.class.getName(), drawer.getComponent().getClassName());

        // The app_library row is a nested PreferenceScreen, so tapping it shows a dialog rather
        // than starting a new activity.
        DesktopSettingsTest.tapRow(library.getListView(), library.findPreference("app_library"));
        PreferenceScreen appLibrary = (PreferenceScreen) library.findPreference("app_library");
        assertTrue(appLibrary.getDialog().isShowing());
        // The sub-screen gets a toolbar with its title above its list.
        androidx.appcompat.widget.Toolbar toolbar = appLibrary.getDialog().findViewById(R.id.toolbar2);
        // The dialog's toolbar must show the sub-screen's title.
        assertEquals(appLibrary.getTitle().toString(), toolbar.getTitle().toString());
        assertFalse(SettingData.getAppLibraryEnable(library));
        // The library switch starts off; one tap on its row inside the sub-screen turns the stored
        // flag on.
        DesktopSettingsTest.tapIn(appLibrary, "pref_app_library");
        assertTrue(SettingData.getAppLibraryEnable(library));
    }
}
