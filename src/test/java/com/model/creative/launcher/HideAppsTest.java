/*
 * Robolectric tests for hiding apps, driven through the same screens a user would use. The
 * settings hub's chooser writes the hidden list into SettingData as JSON. After that, the drawer,
 * search list, desktop pages and folders must drop the hidden app, and must show it again once it
 * is unhidden. The shared helpers choose and enterPattern play the part of a chooser or pattern
 * screen and hand its result back to the caller with receiveResult. Other tests reach these
 * helpers through the package. Further tests cover the pattern lock in front of the hidden apps
 * screen, that screen's icons and add button, the private folder variant, and the lock dialog.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.locker.UnlockPatternActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCCommonSecurityAndPrivacyPrefActivity;
import com.welrovan.toolboxlib.ToolboxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Apps hidden from the settings hub, and the hidden apps screen. */
@RunWith(RobolectricTestRunner.class)
public class HideAppsTest {
    /**
     * Flattened component name in package/class form. It is the form the hidden list's "cn" field
     * uses and the form flattenToString returns, so one string serves both checks.
     */
    private static final String CLOCK = "com.android.deskclock/com.android.deskclock.DeskClock";

    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs everything posted to the main looper, so that results, database loads and view updates
     * made by clicks are done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the hub's hidden apps chooser, taps the rows labelled, and answers the hub. */
    private static void chooseInHub(LauncherSetting setting, String... labels) {
        // The hub answers the hide apps row by starting the chooser for a result with request code
        // 33; the same code is checked later for the hidden apps screen's add button.
        SettingsHubTest.tap(setting, "pref_hide_apps");
        ShadowActivity.IntentForResult started = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(33, started.requestCode);
        choose(setting, started, labels);
    }

    /** Opens the apps chooser the caller started, taps the rows labelled, and answers the caller. */
    static void choose(Activity caller, ShadowActivity.IntentForResult started, String... labels) {
        // visible() is needed so that the RecyclerView lays out its rows. Only rows that are laid
        // out are searched, so a label scrolled off screen is silently skipped.
        ABCChoseAppsActivity chooser = Robolectric.buildActivity(ABCChoseAppsActivity.class, started.intent)
                .setup().visible().get();
        idle();
        RecyclerView list = chooser.findViewById(R.id.chose_apps_list);
        for (String label : labels) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder row =
                        (ABCChoseAppsActivity$SelectorAdapter$SelectorViewHolder) list.getChildViewHolder(list.getChildAt(i));
                // Each row whose title matches is clicked. A row that is already ticked gets
                // unticked, which is how the tests unhide an app by choosing it again.
                if (label.equals(String.valueOf(row.info.title))) {
                    row.itemView.performClick();
                }
            }
        }
        chooser.findViewById(R.id.chose_apps_done).performClick();
        // Hands the chooser's result back with the request code of the caller's original intent,
        // so it reaches the caller's onActivityResult as if the system had returned it.
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idle();
    }

    /** Types a pattern as its dots' digits into a pattern screen and confirms it. */
    static void enterPattern(Activity screen, String dots) {
        // The pattern screen's input is the first child of the content root. It takes the dots as
        // digits, such as "1478".
        EditText input = (EditText) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        input.setText(dots);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /**
     * Tags each label with its source, so one list can show separately whether an app is missing
     * from the drawer or from the search list.
     */
    private static List<String> drawerAndSearch(Launcher launcher) {
        List<String> labels = new ArrayList<>();
        for (AppInfo app : launcher.mDrawerShowApps) {
            labels.add("drawer " + app.title);
        }
        for (unnamed.AppInfo2 app : ((LauncherApplication) launcher.getApplication()).getAllApps()) {
            labels.add("search " + app.label);
        }
        return labels;
    }

    /**
     * Restarting the stopped controller makes the launcher reload. The caller must wait for the
     * bind before reading workspace pages.
     */
    private static Launcher backHome(ActivityController<Launcher> home) throws InterruptedException {
        home.restart().resume();
        idle();
        DesktopSettingsTest.waitForBind(home.get());
        return home.get();
    }

    @Test
    public void hubHidesAnAppEverywhereAndUnhidingBringsItBack() throws Exception {
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        Launcher launcher = home.get();
        assertTrue(LauncherTest.labels((CellLayout) launcher.mWorkspace.getChildAt(0)).contains("Clock"));
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        // Takes the daily prime offer off the queue so that it is not mistaken for a start made by
        // a later step.
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // Home is stopped while the hub works, as when the user is in settings, so backHome can
        // restart it afterwards.
        home.pause().stop();

        chooseInHub(setting, "Clock");
        assertTrue(SettingData.getHideAppsJson(setting).contains("\"cn\":\"" + CLOCK + "\""));
        // The drawer and search lists drop the app while home is still stopped. The desktop pages
        // are only checked after the restart.
        assertFalse(drawerAndSearch(launcher).contains("drawer Clock"));
        assertFalse(drawerAndSearch(launcher).contains("search Clock"));
        launcher = backHome(home);
        assertFalse(LauncherTest.labels((CellLayout) launcher.mWorkspace.getChildAt(0)).contains("Clock"));
        // Other apps are left in place: only the chosen one leaves the drawer.
        assertTrue(drawerAndSearch(launcher).contains("drawer Calendar"));

        // The chooser ticks the hidden app; untick it and the app is everywhere again.
        home.pause().stop();
        // Choosing the same label again unticks it, because the chooser opens with the hidden app
        // already ticked.
        chooseInHub(setting, "Clock");
        assertFalse(SettingData.getHideAppsJson(setting).contains(CLOCK));
        launcher = backHome(home);
        assertTrue(LauncherTest.labels((CellLayout) launcher.mWorkspace.getChildAt(0)).contains("Clock"));
        assertTrue(drawerAndSearch(launcher).contains("drawer Clock"));
        assertTrue(drawerAndSearch(launcher).contains("search Clock"));
    }

    /** The labels of the apps in the default layout's folder on the first page. */
    private static List<String> folderApps(Launcher launcher) {
        // Screen id 1 is the first desktop page, where the default layout puts a folder labelled
        // "Folder".
        FolderIcon folder = (FolderIcon) FolderTest.iconLabelled(launcher.mWorkspace.getScreenWithId(1), "Folder");
        return LauncherTest.labels(folder.getFolder().mContent);
    }

    @Test
    public void anAppHiddenInAFolderStaysItsOwnAndComesBackUnhidden() throws Exception {
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        assertEquals(List.of("Calculator", "Email"), folderApps(home.get()));
        LauncherSetting setting = SettingsHubTest.openSettings(home.get(), null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        home.pause().stop();
        chooseInHub(setting, "Calculator");
        Launcher launcher = backHome(home);
        assertEquals(List.of("Email"), folderApps(launcher));
        // The hidden app is not moved out of the folder onto the page either.
        assertFalse(LauncherTest.labels(launcher.mWorkspace.getScreenWithId(1)).contains("Calculator"));
        // Opened and closed, the folder keeps its hidden app and stays a folder.
        FolderTest.iconLabelled(launcher.mWorkspace.getScreenWithId(1), "Folder").performClick();
        idle();
        launcher.closeFolder();
        // Writes pending database changes, so that closing the folder has not removed the hidden
        // item or turned the one-item folder back into a plain icon.
        FolderTest.flushDb();
        assertEquals(List.of("Email"), folderApps(launcher));

        home.pause().stop();
        chooseInHub(setting, "Calculator");
        assertEquals(List.of("Calculator", "Email"), folderApps(backHome(home)));
        // A newly started home reads the same folder from the database, so the unhidden app is
        // really stored there.
        assertEquals(List.of("Calculator", "Email"), folderApps(LauncherTest.startHome()));
    }

    @Test
    public void toolboxHiddenAppsToolAsksThePatternWhenLocked() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Locking hidden apps needs a stored pattern. Commit writes it right away, before the
        // toolbox reads the preferences.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_lock_hidden_app", true)
                .putString("pref_common_change_unlock_pattern", "1478").commit();
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        idle();
        // The fifth entry of the toolbox's app manager list is the hidden apps tool.
        toolbox.getBinding().appManagerList.getChildAt(4).performClick();
        // The toolbox starts the launcher with an intent, which is delivered here by hand. The
        // launcher then asks for the pattern with request code 1101 instead of opening the screen.
        launcher.onNewIntent(shadowOf(toolbox).getNextStartedActivity());
        ShadowActivity.IntentForResult unlock = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(1101, unlock.requestCode);
        UnlockPatternActivity pattern = Robolectric.buildActivity(UnlockPatternActivity.class, unlock.intent).setup().get();
        // Clears the launcher's queue, so that the null check below sees only what a cancelled
        // unlock starts.
        shadowOf(launcher).clearNextStartedActivities();

        // A wrong pattern keeps the pattern screen; left without one, nothing opens.
        enterPattern(pattern, "1235");
        assertFalse(pattern.isFinishing());
        // A cancelled result stands for the user leaving the pattern screen.
        shadowOf(launcher).receiveResult(unlock.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        enterPattern(pattern, "1478");
        shadowOf(launcher).receiveResult(unlock.intent, shadowOf(pattern).getResultCode(), shadowOf(pattern).getResultIntent());
        assertEquals(HideAppsShowActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** The icons of the hidden apps screen, over all its pages. */
    static List<View> hiddenIcons(HideAppsShowActivity screen) {
        ViewGroup pages = screen.findViewById(R.id.simple_layer);
        List<View> icons = new ArrayList<>();
        for (int p = 0; p < pages.getChildCount(); p++) {
            ViewGroup page = (ViewGroup) pages.getChildAt(p);
            for (int i = 0; i < page.getChildCount(); i++) {
                icons.add(page.getChildAt(i));
            }
        }
        return icons;
    }

    @Test
    public void hiddenAppsScreenListsThemBehindThePatternAndStartsThem() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // Clock comes first in the JSON, yet the screen must list Calculator first, which shows
        // that it sorts by name. The trailing true is passed to setHideAppsJson unchanged.
        SettingData.setHideAppsJson(launcher, "[{\"cn\":\"" + CLOCK + "\",\"user\":0},"
                + "{\"cn\":\"com.android.calculator2/com.android.calculator2.Calculator\",\"user\":0}]", true);
        // A static flag shared across tests. The finally block puts it back so that later tests
        // run the default variant.
        Utilities.IS_IOS_LAUNCHER = true;
        try {
            // On the iOS variant the hub's entry shows the hidden apps; locked, the pattern comes first.
            PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_common_lock_hidden_app", true)
                    .putString("pref_common_change_unlock_pattern", "1478").commit();
            LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
            shadowOf(setting).getNextStartedActivity();
            SettingsHubTest.tap(setting, "pref_hide_apps");
            ShadowActivity.IntentForResult unlock = shadowOf(setting).getNextStartedActivityForResult();
            assertEquals(1101, unlock.requestCode);
            UnlockPatternActivity pattern = Robolectric.buildActivity(UnlockPatternActivity.class, unlock.intent).setup().get();
            enterPattern(pattern, "1235");
            assertFalse(pattern.isFinishing());
            enterPattern(pattern, "1478");
            assertEquals(Activity.RESULT_OK, shadowOf(pattern).getResultCode());
            shadowOf(setting).receiveResult(unlock.intent, Activity.RESULT_OK, shadowOf(pattern).getResultIntent());

            Intent show = shadowOf(setting).getNextStartedActivity();
            // The hidden apps screen reads extra_request_code to decide what it lists: 1001 for
            // hidden apps here, 1002 for the private folder below.
            assertEquals(1001, show.getIntExtra("extra_request_code", 0));
            HideAppsShowActivity screen = Robolectric.buildActivity(HideAppsShowActivity.class, show).setup().visible().get();
            idle();
            // Icons are gathered from every page, so the count does not depend on how many icons
            // fit on a page.
            List<View> icons = hiddenIcons(screen);
            assertEquals(2, icons.size());
            // In name order; a tap starts the app.
            assertEquals("Calculator", String.valueOf(icons.get(0).getContentDescription()));
            assertEquals("Clock", String.valueOf(icons.get(1).getContentDescription()));
            icons.get(1).performClick();
            assertEquals(CLOCK, shadowOf(screen).getNextStartedActivity().getComponent().flattenToString());

            // The add button opens the chooser for the hidden apps; its answer refreshes the screen.
            screen.findViewById(R.id.app_select_layer_back).performClick();
            ShadowActivity.IntentForResult choose = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(33, choose.requestCode);
            // The answer is built by hand in the form the chooser returns: an intent_key_apps
            // extra holding the hidden list, here only Clock. The screen reloads from it and drops
            // Calculator.
            Intent answer = new Intent().putExtra("intent_key_apps", "[{\"cn\":\"" + CLOCK + "\",\"user\":0}]");
            shadowOf(screen).receiveResult(choose.intent, Activity.RESULT_OK, answer);
            idle();
            assertEquals(1, hiddenIcons(screen).size());
        } finally {
            Utilities.IS_IOS_LAUNCHER = false;
        }
    }

    @Test
    public void privateFolderScreenListsItsApps() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        SettingData.setPrivateFolderAppsJson(launcher, "[{\"cn\":\"" + CLOCK + "\",\"user\":0}]");
        // Built directly rather than through the hub, with 1002 so that the screen reads the
        // private folder list instead of the hidden list.
        Intent intent = new Intent(launcher, HideAppsShowActivity.class).putExtra("extra_request_code", 1002);
        HideAppsShowActivity screen = Robolectric.buildActivity(HideAppsShowActivity.class, intent).setup().visible().get();
        idle();
        assertEquals(launcher.getString(R.string.private_app),
                ((android.widget.TextView) screen.findViewById(R.id.textView1)).getText().toString());
        assertEquals(1, hiddenIcons(screen).size());
        // The save button closes the screen.
        screen.findViewById(R.id.tv_save).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The hidden apps screen's lock button asks in a dialog that reads, and leads to the security settings. */
    @Test
    public void lockButtonAsksInADialogThatReads() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        Intent intent = new Intent(launcher, HideAppsShowActivity.class).putExtra("extra_request_code", 1001);
        HideAppsShowActivity screen = Robolectric.buildActivity(HideAppsShowActivity.class, intent).setup().visible().get();
        screen.findViewById(R.id.id_more).performClick();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // on the light dialog's white page
        assertTrue(ColorUtils.calculateContrast(((TextView) ask.findViewById(android.R.id.message)).getCurrentTextColor(), Color.WHITE) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(ask.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor(), Color.WHITE) >= 4.5);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(ABCCommonSecurityAndPrivacyPrefActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
