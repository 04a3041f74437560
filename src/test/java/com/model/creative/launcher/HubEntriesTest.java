/*
 * Robolectric tests for more of the settings hub's entries, each opened with SettingsHubTest.tap
 * on an open hub. A model change is stored only once the user confirms the restart, and it sets a
 * static restart flag that the test must clear. The security entry without a pattern first asks
 * for notification access. The restore test makes a backup and adds a newer folder entry in the
 * backups directory, so that the restore list's order, the failure toast and the copy back over
 * launcher.db can all be checked.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The hub's launcher model, security, drawer and restore entries. */
@RunWith(RobolectricTestRunner.class)
public class HubEntriesTest {

    /**
     * Installs the test apps into the application before each test, as the other launcher tests
     * do, so the home screen starts with them.
     */
    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a row of the dialog's list and then idles the main looper, so that dialogs or toasts
     * the click posts exist when the caller looks for them.
     */
    private static void clickItem(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void hubEntriesChooseModelAskForAccessAndOpenScreens() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        ShadowActivity shadow = shadowOf(setting);
        shadow.getNextStartedActivity(); // the daily prime offer

        // Launcher model: pick iOS, confirm the restart; the model is stored.
        SettingsHubTest.tap(setting, "pref_launcher_model");
        AlertDialog models = (AlertDialog) ShadowDialog.getLatestDialog();
        clickItem(models, 1);
        models.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Picking iOS and pressing OK does not change the model yet: a restart confirmation comes
        // first.
        assertEquals("launcher_model_normal", SettingData.getLauncherModel(setting));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("launcher_model_ios", SettingData.getLauncherModel(setting));
        assertTrue(LauncherSetting.mRestartLauncher);
        // The static flag would carry over into later tests, so it is put back once it has been
        // checked.
        LauncherSetting.mRestartLauncher = false;
        assertEquals("iOS", setting.findPreference("pref_launcher_model").getSummary().toString());

        // Security without an unlock pattern asks for notification access first.
        SettingsHubTest.tap(setting, "pref_common_security_and_privacy");
        AlertDialog access = (AlertDialog) ShadowDialog.getLatestDialog();
        access.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The hub starts the system's notification listener settings for a result with code 101,
        // and opens security only after it returns.
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.getAction());
        assertEquals(101, settings.requestCode);

        // The drawer entry opens the drawer settings; the app library stays prime for an unpaid user.
        SettingsHubTest.tap(setting, "drawer");
        assertEquals(ABCDrawerPrefActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The app library row opens the prime offer rather than its settings, because the user has
        // not paid.
        SettingsHubTest.tap(setting, "app_library");
        assertEquals(PrimeActivityShow.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreListsBackupsAndReportsAnUnreadableOne() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        SettingsHubTest.tap(setting, "more");
        PreferenceScreen more = (PreferenceScreen) setting.findPreference("more");
        DesktopSettingsTest.tapIn(more, "pref_more_backup");
        File backups = new File(FileUtil.getBasePath() + "/backups");
        // The backup just made is taken as the first file in the directory.
        File backup = backups.listFiles()[0];
        // A newer entry that is no database file (a folder) comes first in the list.
        File broken = new File(backups, "broken");
        assertTrue(broken.mkdirs());
        broken.setLastModified(backup.lastModified() + 60000);

        DesktopSettingsTest.tapIn(more, "pref_more_restore");
        AlertDialog files = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list holds both the folder and the real backup.
        assertEquals(2, files.getListView().getAdapter().getCount());
        assertEquals("broken", files.getListView().getAdapter().getItem(0));
        clickItem(files, 0);
        assertEquals("Restore failed", ShadowToast.getTextOfLatestToast());

        // The real backup is copied back over the launcher's database.
        File db = setting.getDatabasePath("launcher.db");
        // The size is recorded before deleting the database. Getting the same length back after
        // the restore shows that the backup, row 1 now, was copied into place.
        long size = db.length();
        assertTrue(db.delete());
        DesktopSettingsTest.tapIn(more, "pref_more_restore");
        clickItem((AlertDialog) ShadowDialog.getLatestDialog(), 1);
        assertEquals(size, db.length());
    }
}
