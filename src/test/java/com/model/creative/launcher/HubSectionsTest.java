/*
 * Drives the settings hub, opened from a started home screen, through its about, more and desktop
 * pages. For each entry it checks what the entry starts, what it stores or what it asks first.
 * Every test starts home, opens the settings with SettingsHubTest.openSettings and pops the first
 * started activity, so each later getNextStartedActivity call returns the intent of the entry just
 * tapped. Entries inside a sub-screen are tapped with DesktopSettingsTest.tapIn after the
 * sub-screen itself is tapped open. Dialogs are taken as the latest shown dialog, and the main
 * looper is idled after a button click so posted work runs before the asserts.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import com.example.feedback_client.MainActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.welrovan.theme.store.SimpleStoreActivity;

/** The hub's own entries, its about, more and desktop pages. */
@RunWith(RobolectricTestRunner.class)
public class HubSectionsTest {

    /**
     * Installs the test apps into the application before each test, since every test here builds a
     * home screen from them.
     */
    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aboutShowsVersionAndRatesInTheStore() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Popping this intent first keeps it from being mistaken for the rate intent read below.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        SettingsHubTest.tap(setting, "about");
        PreferenceScreen about = (PreferenceScreen) setting.findPreference("about");
        // The version entry carries the version text in its title. The rate entry must then start
        // a view intent for the store page of this launcher's own package id.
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
        // The latest dialog is the access request. Its positive button, once the looper has run,
        // starts the notification listener settings screen, whose action string is compared
        // directly.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(setting).getNextStartedActivity().getAction());
    }

    @Test
    public void selectAppsAndStoreOpenTheirScreens() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        SettingsHubTest.tap(setting, "pref_select_app");
        // The app picker is started for a result, so it is read from the for-result queue, and its
        // request code 3333 is checked too.
        ShadowActivity.IntentForResult picker = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(IOSSelectUsedAppsActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(3333, picker.requestCode);

        // The store entry is a plain start, so it is read from the ordinary started-activity
        // queue, unlike the picker above.
        SettingsHubTest.tap(setting, "pref_sprite_store");
        assertEquals(SimpleStoreActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hideStatusBarIsConfirmedAndSearchBarStyleIsStored() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("desktop");

        DesktopSettingsTest.tapIn(desktop, "pref_desktop_hide_notification_bar");
        CheckBoxPreference hide = (CheckBoxPreference) desktop.findPreference("pref_desktop_hide_notification_bar");
        assertFalse(hide.isChecked()); // off until confirmed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once confirmed, the box is on, the static Workspace.mSwipeGestureOn flag is set and the
        // dark status icon entry is disabled, all from the one confirmation.
        assertTrue(hide.isChecked());
        assertTrue(Workspace.mSwipeGestureOn);
        assertFalse(desktop.findPreference("pref_desktop_status_dark_icon").isEnabled());
        // Back on the home screen, it shows without the status bar.
        assertTrue((LauncherTest.startHome().getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        DesktopSettingsTest.tapIn(desktop, "pref_search_bar_style");
        AlertDialog styles = (AlertDialog) ShadowDialog.getLatestDialog();
        // The style list's position is the style constant itself, so a click at position
        // SEARCH_BAR_GLASS picks that style. The stored style is then read back through
        // SettingData.
        styles.getListView().performItemClick(null, SettingData.SEARCH_BAR_GLASS, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingData.SEARCH_BAR_GLASS, SettingData.getSearchBarStyle(setting));
        // The glass style keeps the search bar persistent.
        assertTrue(((CheckBoxPreference) desktop.findPreference("pref_persistent_search_bar")).isChecked());
    }

    @Test
    public void thePersistentSearchBarStaysOnWithTheGlassStyle() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("desktop");
        // Glass is chosen first, which the test above shows turns the persistent search bar entry
        // on.
        DesktopSettingsTest.tapIn(desktop, "pref_search_bar_style");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, SettingData.SEARCH_BAR_GLASS, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping the persistent search bar entry while glass is chosen leaves it checked, and the
        // stored setting still says the hotseat search bar shows.
        DesktopSettingsTest.tapIn(desktop, "pref_persistent_search_bar");
        assertTrue(((CheckBoxPreference) desktop.findPreference("pref_persistent_search_bar")).isChecked());
        assertTrue(SettingData.isShowHotseatSearchBar(setting));
    }

    @Test
    public void restoreDefaultBringsBackTheDefaultLayout() throws Exception {
        // A controller is kept, rather than just an activity, so the home screen can be stopped
        // and restarted around the restore.
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        Launcher launcher = home.get();
        // The row count of the freshly loaded layout is the baseline. Deleting the rows whose
        // container is -100 must lower it, or the restore would prove nothing.
        int defaults = favoritesCount();
        RuntimeEnvironment.getApplication().getContentResolver().delete(
                LauncherSettings.Favorites.CONTENT_URI, "container = -100", null);
        assertTrue(favoritesCount() < defaults);
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // Home is paused and stopped before the restore and restarted only after it, so the layout
        // checked below comes from a new bind.
        home.pause().stop();

        SettingsHubTest.tap(setting, "more");
        DesktopSettingsTest.tapIn((PreferenceScreen) setting.findPreference("more"), "restore_default");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After restart and resume, the looper is idled and the bind awaited before counting, so
        // the row count and the first screen's icons are those of the restored default.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        DesktopSettingsTest.waitForBind(home.get());
        assertEquals(defaults, favoritesCount());
        assertFalse(LauncherTest.labels(home.get().getWorkspace().getScreenWithId(1)).isEmpty());
    }

    @Test
    public void userGuideAndFeedbackEntries() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        SettingsHubTest.tap(setting, "about");
        PreferenceScreen about = (PreferenceScreen) setting.findPreference("about");

        // The feedback entry must start the feedback client's main activity, matched by class
        // name.
        DesktopSettingsTest.tapIn(about, "pref_feedback");
        assertEquals(MainActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The user guide shows the desktop's teaching view: the settings close for it.
        DesktopSettingsTest.tapIn(about, "pref_user_guide");
        // The teaching-view flag is read from the default shared preferences with false as the
        // fallback, so only a stored true passes. The settings activity must also be finishing.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(setting)
                .getBoolean("pref_is_show_teaching_view", false));
        assertTrue(setting.isFinishing());
    }

    /**
     * Counts every row of the favorites table through the content resolver, whatever its
     * container. The cursor is closed in finally even if getCount throws.
     */
    private static int favoritesCount() {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }
}
