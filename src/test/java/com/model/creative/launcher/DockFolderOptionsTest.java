/*
 * Drives the settings hub's dock and folder sections through their preference taps, list dialogs
 * and seek-bar dialogs, then starts or restarts the home screen and checks that the dock and
 * folders built afterwards show the saved values. Each test opens the hub from a running Launcher.
 * After every dialog button it idles the main looper, so posted saves finish before SettingData or
 * the shared preferences are read. One test checks that, for a user who has not paid, the
 * prime-only entries start PrimeActivityShow and leave their values unset. Another shows that a
 * recorded one-time purchase lets the folder colour picker open instead.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;

import unnamed.FileUriUtils;

/** The dock and folder options of the settings hub show on the dock and in the folders. */
@RunWith(RobolectricTestRunner.class)
public class DockFolderOptionsTest {

    /**
     * Runs before every test, ahead of any Launcher start, so the home screen binds against the
     * installed test apps.
     */
    @Before
    public void installApps() {
        TestApps.install(RuntimeEnvironment.getApplication());
    }

    /** Opens a section of the hub as the user taps it; returns its screen. */
    private static PreferenceScreen openSection(LauncherSetting setting, String key) {
        // Tapping first lets the hub react as it would to a user tap. The screen is then looked up
        // by the same key: an unknown key gives null, and a key that is not a PreferenceScreen
        // fails the cast.
        SettingsHubTest.tap(setting, key);
        return (PreferenceScreen) setting.findPreference(key);
    }

    /**
     * Returns the view in cell (0, 0) of dock page 0. The cast fails if that cell holds something
     * other than a BubbleTextView.
     */
    private static BubbleTextView dockIcon(Launcher launcher) {
        return (BubbleTextView) launcher.getHotseat().getLayoutByPageId(0).getShortcutsAndWidgets().getChildAt(0, 0);
    }

    @Test
    public void dockIconCountAndLabelsChosenInSettingsShowOnDock() throws Exception {
        // The controller is kept, not only the activity, so the test can later pause, stop,
        // restart and resume the same home activity.
        ActivityController<Launcher> home = DesktopSettingsTest.startHomeController();
        Launcher launcher = home.get();
        // Dock labels are off until the settings turn them on; the dock holds 5 icons.
        assertEquals(Color.TRANSPARENT, dockIcon(launcher).getCurrentTextColor());
        assertEquals(5, launcher.getHotseat().getLayoutByPageId(0).getCountX());
        // Measured before any change. The final check expects the rebuilt icon to be this width
        // times 1.2, truncated.
        int iconWidth = dockIcon(launcher).getIcon().getBounds().width();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer
        // Moves the home activity to the stopped state while the settings are changed, as when the
        // hub covers it.
        home.pause().stop();

        PreferenceScreen dock = openSection(setting, "dock");
        DesktopSettingsTest.tapIn(dock, "pref_dock_show_label");
        assertTrue(SettingData.getShowDockAppLabel(setting));
        DesktopSettingsTest.tapIn(dock, "pref_dock_icons");
        // The dock-count preference opens a list dialog, and the most recently shown dialog is
        // taken as that one.
        ListView counts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row for position 3 is built from the adapter so that performItemClick has a real
        // view; the test expects that position to store "6".
        View six = counts.getAdapter().getView(3, null, counts);
        counts.performItemClick(six, 3, 3);
        // Runs posted work so the choice is written before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6", android.preference.PreferenceManager.getDefaultSharedPreferences(setting)
                .getString("pref_dock_icons", null));
        // The count change must flag the app state as needing a restart; the rebuilt home checked
        // below depends on that.
        assertTrue(LauncherAppState.getInstance(setting).getNeedsRestart());
        DesktopSettingsTest.tapIn(dock, "pref_dock_icon_size");
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) sizes.findViewById(R.id.icon_scale_seekbar)).setProgress(120);
        // OK confirms the seek bar value set just before, which is expected to give a scale of 1.2
        // and a summary of "120%".
        sizes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.2f, SettingData.getDockIconSize(setting), 0.001f);
        assertEquals("120%", dock.findPreference("pref_dock_icon_size").getSummary().toString());

        // Back on the home screen the dock is built again: 6 places, labels shown, icons 120%.
        home.restart().resume();
        // Idles after resume so work posted by the restart runs before the new activity is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Launcher rebuilt = home.get();
        // Fails if the restart reused the old Launcher object instead of creating a new one.
        assertNotSame(launcher, rebuilt);
        DesktopSettingsTest.waitForBind(rebuilt);
        assertEquals(6, rebuilt.getHotseat().getLayoutByPageId(0).getCountX());
        assertNotEquals(Color.TRANSPARENT, dockIcon(rebuilt).getCurrentTextColor());
        // The cast truncates. For example, a 97 px icon must measure (int) 116.4 = 116 px after
        // the change.
        assertEquals((int) (iconWidth * 1.2f), dockIcon(rebuilt).getIcon().getBounds().width());
    }

    @Test
    public void folderLabelSizeChosenInSettingsShowsInFolder() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        PreferenceScreen folder = openSection(setting, "folder");
        // Before any change the folder label size summary reads 100%.
        assertEquals("100%", folder.findPreference("pref_folder_text_size").getSummary().toString());
        DesktopSettingsTest.tapIn(folder, "pref_folder_text_size");
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        SeekBar bar = sizes.findViewById(R.id.icon_scale_seekbar);
        // The bar runs 60% to 140% in eight steps of 20.
        assertEquals(80, bar.getProgress());
        // Moving the bar from its starting 80 to 120 must save a size of 1.2 and update the
        // summary to "120%".
        bar.setProgress(120);
        sizes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.2f, SettingData.getFolderTextSize(setting), 0.001f);
        assertEquals("120%", folder.findPreference("pref_folder_text_size").getSummary().toString());
        DesktopSettingsTest.tapIn(folder, "pref_folder_icon_scale");
        AlertDialog scales = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) scales.findViewById(R.id.icon_scale_seekbar)).setProgress(40);
        // OK after progress 40 must store a folder icon scale of 0.8.
        scales.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.8f, SettingData.getFolderIconScale(setting), 0.001f);

        // The next home screen builds its folders with labels 1.2 times the desktop's and icons 0.8.
        Launcher next = LauncherTest.startHome();
        // Screen id 1 must hold a folder labelled "Folder" and at least one plain icon.
        CellLayout page = next.getWorkspace().getScreenWithId(1);
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(page, "Folder");
        // The first item in reading order stands for every item of the folder.
        BubbleTextView inFolder = (BubbleTextView) icon.getFolder().getItemsInReadingOrder().get(0);
        BubbleTextView onDesktop = null;
        // The loop keeps the last BubbleTextView child on the page, not the first. A page with
        // none leaves onDesktop null, and the assertions below then throw.
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            if (page.getShortcutsAndWidgets().getChildAt(i) instanceof BubbleTextView) {
                onDesktop = (BubbleTextView) page.getShortcutsAndWidgets().getChildAt(i);
            }
        }
        // The 0.5 px tolerance covers rounding of the scaled text size. For example, desktop text
        // of 30 px must give 36 ± 0.5 px inside the folder.
        assertEquals(onDesktop.getTextSize() * 1.2f, inFolder.getTextSize(), 0.5f);
        // Width is scaled by 0.8 and truncated, so a 100 px desktop icon must be exactly 80 px
        // inside the folder.
        assertEquals((int) (onDesktop.getIcon().getBounds().width() * 0.8f), inFolder.getIcon().getBounds().width());
    }

    @Test
    public void unpaidUserIsOfferedPrimeOnDockAndFolderPrimeEntries() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);
        shadowOf(setting).getNextStartedActivity(); // the daily prime offer

        PreferenceScreen dock = openSection(setting, "dock");
        // Each key gets the same checks: the tap must leave the box unchecked, store nothing true,
        // and start PrimeActivityShow. The started-activity queue is read once per key, so each
        // tap must start its own activity.
        for (String key : new String[] {"pref_dock_allow_widgets_in_dock", "pref_dock_allow_dock_icon_gesture"}) {
            DesktopSettingsTest.tapIn(dock, key);
            assertFalse(key, ((CheckBoxPreference) dock.findPreference(key)).isChecked());
            // Reads with a default of false, so an absent key and a stored false both pass.
            assertFalse(key, android.preference.PreferenceManager.getDefaultSharedPreferences(setting).getBoolean(key, false));
            assertEquals(PrimeActivityShow.class.getName(),
                    shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        }
        // Closes the dock screen's dialog before the folder section is opened from the hub.
        dock.getDialog().dismiss();

        // The folder colour is prime too: the offer instead of the colour dialog.
        PreferenceScreen folder = openSection(setting, "folder");
        // The latest dialog is held by reference before the tap.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        DesktopSettingsTest.tapIn(folder, "pref_folder_background_color");
        assertEquals(PrimeActivityShow.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Identity, not equality: the same object means the tap showed no new dialog, the colour
        // picker included.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void paidUserPicksFolderColourInSettingsAndFoldersShowIt() throws Exception {
        Launcher launcher = LauncherTest.startHome();
        // The purchase as the billing client records it.
        FileUriUtils.setOneTimePurchased(launcher);
        // Opened after the purchase is recorded, so the hub sees the paid state from the start,
        // and no offer is drained here.
        LauncherSetting setting = SettingsHubTest.openSettings(launcher, null);

        PreferenceScreen folder = openSection(setting, "folder");
        // The multi-add entry's summary must equal its resource string exactly.
        assertEquals(setting.getString(R.string.pref_folder_mult_add_summary),
                folder.findPreference("pref_folder_mult_add").getSummary().toString());
        DesktopSettingsTest.tapIn(folder, "pref_folder_background_color");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The palette: the user taps a colour, then OK.
        View swatch = findSwatch(picker.getWindow().getDecorView());
        // OR-ing in 0xFF000000 forces full alpha. A swatch tag stored without alpha therefore
        // still matches the opaque colour the setting must save.
        int colour = (Integer) swatch.getTag() | 0xFF000000;
        swatch.performClick();
        // OK saves the tapped colour, and idling lets that save run before it is read back.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour, SettingData.getFolderBackgroundColor(setting));

        // The next home screen draws its folders in that colour.
        Launcher next = LauncherTest.startHome();
        FolderIcon icon = (FolderIcon) FolderTest.iconLabelled(next.getWorkspace().getScreenWithId(1), "Folder");
        // The folder's background must be a ColorDrawable; any other drawable type fails the cast.
        assertEquals(colour, ((android.graphics.drawable.ColorDrawable) icon.getFolder().getBackground()).getColor());
    }

    /** The first colour of the picker's palette other than white, the folders' first colour. */
    private static View findSwatch(View v) {
        // The search is depth-first, over children in index order. A view tagged with an Integer
        // other than Color.WHITE matches; untagged and white-tagged views are passed over.
        if (v.getTag() instanceof Integer && (Integer) v.getTag() != Color.WHITE) {
            return v;
        }
        // A view that is not a group and has no matching tag ends its branch here.
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findSwatch(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // With no match the result is null, and the caller unboxes its tag with no check, so the
        // test then throws.
        return null;
    }
}
