/*
 * Tests desktop settings reached from the home screen: the grid size, the label size, hidden
 * labels and the screen management page. Besides its tests, the class offers static helpers that
 * other tests reuse. One helper starts the home screen and keeps its controller, and one waits
 * until the workspace has loaded and bound. Others tap a preference's row in a list, or a
 * preference inside a nested screen's window. The grid test pauses the home screen while the
 * settings change, then restarts it to get a rebuilt launcher.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.ABCDesktopScreenManagementPrefActivity;
import com.model.creative.launcher.setting.pref.DesktopPrefActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Desktop settings, from the home screen through the settings hub. */
@RunWith(RobolectricTestRunner.class)
public class DesktopSettingsTest {

    @Before
    public void installApps() {
        // Installs the test apps before each test, so the pages have icons and a folder to check.
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Starts the home screen as startHome does, keeping its controller to pause and resume it. */
    static ActivityController<Launcher> startHomeController() throws InterruptedException {
        // Clears the first-run welcome flag, so setup brings up the home screen itself.
        SettingData.setIsFirstRunWelcome(RuntimeEnvironment.getApplication(), false);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // setup drives the launcher through create, start and resume, so the model begins loading
        // right away.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home).setup();
        waitForBind(controller.get());
        return controller;
    }

    static void waitForBind(Launcher launcher) throws InterruptedException {
        // The wait has a 30-second limit; past it the test fails instead of hanging.
        long end = System.currentTimeMillis() + 30000;
        // The model may still be loading on its worker before the launcher starts binding.
        while (Launcher.getModel(launcher).isLoadingWorkspace() || launcher.isWorkspaceLoading()) {
            if (System.currentTimeMillis() > end) {
                fail("home screen never finished binding");
            }
            // Sleeping gives the loader time off the main thread; idling then runs whatever it has
            // posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The bind the model has posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a preference in a list of preferences. */
    static void tapRow(ListView list, Preference pref) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are matched by identity with the preference object, not by key.
            if (adapter.getItem(i) == pref) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                // Idles the main looper so the click's effects, such as a dialog or a started
                // activity, exist when this returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when the preference has no row in the list, for example when it is hidden
        // or on another screen.
        throw new AssertionError("no row for " + pref.getKey());
    }

    /** Taps a preference of a nested screen in that screen's own window. */
    static void tapIn(PreferenceScreen screen, String key) {
        // A nested preference screen shows its children in its own dialog, so the list is looked
        // up there and not in the activity.
        ListView list = screen.getDialog().findViewById(android.R.id.list);
        tapRow(list, screen.findPreference(key));
    }

    @Test
    public void gridSizeChosenInSettingsShowsOnHome() throws Exception {
        ActivityController<Launcher> home = startHomeController();
        Launcher launcher = home.get();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // Pausing and stopping the home screen here lets the later restart recreate it with the
        // new grid.
        home.pause().stop();

        SettingsHubTest.tap(setting, "desktop");
        PreferenceScreen desktop = (PreferenceScreen) setting.findPreference("desktop");
        assertTrue(desktop.getDialog().isShowing());
        tapIn(desktop, "pref_desktop_grid_size");

        AlertDialog grid = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker rows = grid.findViewById(R.id.picker_1);
        NumberPicker columns = grid.findViewById(R.id.picker_2);
        // The picker opens on the default grid of 5 rows by 4 columns.
        assertEquals(5, rows.getValue());
        assertEquals(4, columns.getValue());
        // Only grids from 2 to 10 can be picked.
        assertEquals(2, rows.getMinValue());
        assertEquals(10, columns.getMaxValue());
        rows.setValue(6);
        columns.setValue(5);
        // The positive button stores the picked values; the idle after it lets the summary update.
        grid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(6, SettingData.getDesktopGridRow(setting));
        assertEquals(5, SettingData.getDesktopGridColumn(setting));
        // The summary shows rows first, so 6 rows and 5 columns read "6 x 5".
        assertEquals("6 x 5", setting.findPreference("pref_desktop_grid_size").getSummary().toString());

        // Back on the home screen the pages are made again for the new grid.
        home.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Launcher rebuilt = home.get();
        assertNotSame(launcher, rebuilt);
        waitForBind(rebuilt);
        CellLayout page = (CellLayout) rebuilt.getWorkspace().getChildAt(0);
        // countX is the column count and countY the row count, so the 6 x 5 choice gives 5 and 6.
        assertEquals(5, page.getCountX());
        assertEquals(6, page.getCountY());
    }

    /** The label of the default layout's folder ("Folder") on that page. */
    private static android.view.View folderLabel(CellLayout page) {
        // The folder sits at cell (0, 1) of the default layout's page; its label view is found by
        // id inside the folder icon.
        return page.getShortcutsAndWidgets().getChildAt(0, 1).findViewById(R.id.folder_icon_name);
    }

    @Test
    public void labelSizeIsStoredAndScreensOpen() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity();
        SettingsHubTest.tap(setting, "pref_manager_desktop");
        Intent intent = shadowOf(setting).getNextStartedActivity();
        DesktopPrefActivity desktop = Robolectric.buildActivity(DesktopPrefActivity.class, intent).setup().get();
        Preference textSize = desktop.findPreference("pref_desktop_text_size");
        // Label size starts at 100%.
        assertEquals("100%", textSize.getSummary().toString());

        tapRow(desktop.getListView(), textSize);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.icon_scale_seekbar);
        // 100% sits at the middle of the bar (0..100 in eighths: 60% to 140%).
        assertEquals(50, bar.getProgress());
        // Progress 72 is saved as a scale of 1.2 and shown as "120%" once the dialog closes.
        bar.setProgress(72);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1.2f, SettingData.getDesktopTextSize(desktop), 0.001f);
        assertEquals("120%", textSize.getSummary().toString());
        // "Hide icon labels" is a box of the same screen.
        tapRow(desktop.getListView(), desktop.findPreference("pref_desktop_hide_icon_label"));
        assertTrue(SettingData.getDesktopHideIconLabel(desktop));

        // The home screen started next shows its icons' labels 1.2 times as large, and hidden, the folder's too.
        BubbleTextView before = (BubbleTextView) launcher.getWorkspace().getScreenWithId(1)
                .getShortcutsAndWidgets().getChildAt(0, 0);
        CellLayout page = LauncherTest.startHome().getWorkspace().getScreenWithId(1);
        BubbleTextView icon = (BubbleTextView) page.getShortcutsAndWidgets().getChildAt(0, 0);
        assertEquals(android.view.View.INVISIBLE, folderLabel(page).getVisibility());
        // Text sizes are pixel floats, so the scaled size is compared within half a pixel.
        assertEquals(before.getTextSize() * 1.2f, icon.getTextSize(), 0.5f);
        // A hidden label keeps its place but is drawn in a transparent color, while the baseline
        // label's color is not transparent.
        assertEquals(android.graphics.Color.TRANSPARENT, icon.getCurrentTextColor());
        assertNotSame(android.graphics.Color.TRANSPARENT, before.getCurrentTextColor());
        // A hidden label draws no shadow either, as the dock's, hidden by default; shown, it has its shadow.
        assertEquals(0, android.graphics.Color.alpha(icon.getShadowColor()));
        BubbleTextView dock = (BubbleTextView) ((CellLayout) launcher.mHotseat.getChildAt(0)).getShortcutsAndWidgets().getChildAt(0);
        assertEquals(0, android.graphics.Color.alpha(dock.getShadowColor()));
        assertTrue(android.graphics.Color.alpha(before.getShadowColor()) > 0);
        // A second tap toggles hiding off again; the next home screen gets back the baseline
        // shadow and a visible folder label.
        tapRow(desktop.getListView(), desktop.findPreference("pref_desktop_hide_icon_label"));
        page = LauncherTest.startHome().getWorkspace().getScreenWithId(1);
        icon = (BubbleTextView) page.getShortcutsAndWidgets().getChildAt(0, 0);
        assertEquals(before.getShadowColor(), icon.getShadowColor());
        assertEquals(android.view.View.VISIBLE, folderLabel(page).getVisibility());

        // The screen management row starts its own activity, which is built from the intent it
        // started.
        tapRow(desktop.getListView(), desktop.findPreference("pref_desktop_screen_management"));
        intent = shadowOf(desktop).getNextStartedActivity();
        ABCDesktopScreenManagementPrefActivity screens =
                Robolectric.buildActivity(ABCDesktopScreenManagementPrefActivity.class, intent).setup().get();
        // The row that explains how to add a desktop opens a dialog whose message is the matching
        // string resource.
        tapRow(screens.getListView(), screens.findPreference("pref_desktop_how_to_add_desktop"));
        assertEquals(screens.getString(R.string.how_to_add_desktop_message),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                        .getText().toString());
    }
}
