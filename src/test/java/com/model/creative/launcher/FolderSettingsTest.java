package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The folder grid chosen in the settings is stored and given to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class FolderSettingsTest {

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void folderGridChosenInSettingsShowsInFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "folder");
        PreferenceScreen folderScreen = (PreferenceScreen) setting.findPreference("folder");
        DesktopSettingsTest.tapIn(folderScreen, "pref_max_folder_grid_size");

        AlertDialog grid = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker rows = grid.findViewById(R.id.picker_1);
        NumberPicker columns = grid.findViewById(R.id.picker_2);
        assertEquals(4, columns.getValue());
        // Folders take 1 to 5 columns.
        assertEquals(5, columns.getMaxValue());
        rows.setValue(3);
        columns.setValue(2);
        grid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, SettingData.getMaxFolderGridColumn(setting));
        assertEquals(3, SettingData.getMaxFolderGridRow(setting));
        assertEquals("3 x 2", setting.findPreference("pref_max_folder_grid_size").getSummary().toString());

        // The home screen's profile, which a folder reads when it is bound, has the new grid.
        assertEquals(2, launcher.getDeviceProfile().folderNumColumns);
        assertEquals(3, launcher.getDeviceProfile().folderNumRows);
    }

    @Test
    public void iosModelOffersFolderGridSizes() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
            SettingsHubTest.tap(setting, "folder");
            PreferenceScreen folderScreen = (PreferenceScreen) setting.findPreference("folder");
            DesktopSettingsTest.tapIn(folderScreen, "pref_max_folder_grid_size");

            // The iOS-style model lists fixed sizes; picking one keeps it as the folder grid.
            AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView list = sizes.getListView();
            assertEquals("4 x 5", list.getAdapter().getItem(3).toString());
            list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, launcher.getDeviceProfile().folderNumRows);
            assertEquals(5, launcher.getDeviceProfile().folderNumColumns);
            assertEquals(5, SettingData.getMaxFolderGridColumn(setting));

            // The setting opened again shows the size picked.
            setting.finish();
            LauncherSetting again = SettingsHubTest.openSettings(launcher, null);
            SettingsHubTest.tap(again, "folder");
            assertEquals("4 x 5", again.findPreference("pref_max_folder_grid_size").getSummary().toString());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }
}
